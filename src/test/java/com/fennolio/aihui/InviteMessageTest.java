package com.fennolio.aihui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import backend.State;
import cn.bingoogolapple.badgeview.BGABadgeImageView;
import cn.bingoogolapple.badgeview.BGABadgeRadioButton;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennolio.aihui.ui.activity.CourseMyDetailActivity;
import com.fennolio.aihui.ui.activity.CreditDetailActivity;
import com.fennolio.aihui.ui.activity.MainActivity;
import com.fennolio.aihui.ui.activity.MessageActivity;
import com.fennolio.aihui.ui.activity.RecommendActivity;
import com.fennolio.aihui.widget.bootsheet.ShareDialog;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Referrals, the invite QR code and its share, the message centre, opening a message. */
public class InviteMessageTest extends Harness {

    /** The seeded member, logged in, on the Me tab of the main screen. */
    static MainActivity meTab() {
        login(MOBILE, PASSWORD);
        return SettingsTest.meTab();
    }

    static BaseQuickAdapter<?, ?> rows(RecyclerView list) {
        return (BaseQuickAdapter<?, ?>) list.getAdapter();
    }

    /** The row's texts, after the frame that lays the list out. */
    static String row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return texts(list.findViewHolderForAdapterPosition(position).itemView);
    }

    static void tapRow(RecyclerView list, int position) {
        row(list, position);
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Scrolls to the footer, which asks for the next page, and waits for the rows to grow. */
    static void scrollToEnd(RecyclerView list, int rowsThen) {
        row(list, rows(list).getItemCount() - 1);
        waitFor(() -> rows(list).getData().size() == rowsThen);
    }

    private void invitee(int inviter, String name, String mobile) {
        State.Member m = new State.Member();
        m.mid = ++server.state().seq;
        m.inviter = inviter;
        m.realname = m.nickname = name;
        m.mobile = mobile;
        m.rank = 1;
        server.state().members.add(m);
    }

    @Test
    public void referralsByLevelAndKeyword() {
        // Below the seeded referral 李四 (level 1): one of his (level 2) and 16 more of mine.
        invitee(2, "王五", "13800000003");
        for (int i = 10; i < 26; i++) {
            invitee(1, "学员" + i, "139000000" + i);
        }
        MainActivity main = meTab();
        click(main, R.id.llyt_me_recommend);
        RecommendActivity screen = next(main, RecommendActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitFor(() -> rows(list).getData().size() == 15);
        scrollToEnd(list, 18);

        click(screen, R.id.tv_level);
        RecyclerView levels = screen.findViewById(R.id.recyclerViewLevel);
        settle();
        assertEquals("[全部][1 层][2 层][3 层]", texts(levels));
        tapRow(levels, 2);
        waitFor(() -> rows(list).getData().size() == 1);
        assertEquals("[2][王五][13800000003][5]", row(list, 0));

        // A keyword, sent with the keyboard's search action, at all levels again.
        click(screen, R.id.tv_level);
        tapRow(levels, 0);
        waitFor(() -> rows(list).getData().size() == 15);
        EditText keyword = screen.findViewById(R.id.et_content);
        shadowOf(screen).setCurrentFocus(keyword);
        keyword.setText("李四");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> rows(list).getData().size() == 1);
        assertEquals("[1][李四][13800000002][10]", row(list, 0));
    }

    @Test
    public void inviteQrCodeAndItsShare() {
        MainActivity main = meTab();
        click(main, R.id.llyt_me_recommend);
        RecommendActivity screen = next(main, RecommendActivity.class);
        click(screen, R.id.iv_right);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        MaterialDialog qr = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(qr.isShowing());
        ImageView code = (ImageView) qr.findViewById(R.id.iv_erweima);
        waitFor(() -> code.getDrawable() != null);

        // No WeChat or QQ client here: the install check stops the share (positions as listed).
        assertEquals("请先安装微信客户端", share(qr, 0));
        assertEquals("请先安装QQ客户端", share(qr, 3));
        // With WeChat installed the invite page goes to the share SDK, which cannot share here.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(screen.getPackageManager()).installPackage(wechat);
        assertEquals("分享失败：本环境不支持微信分享", share(qr, 1));
    }

    private String share(MaterialDialog qr, int platform) {
        click(qr.findViewById(R.id.tv_share));
        ShareDialog sheet = (ShareDialog) ShadowDialog.getLatestDialog();
        tapRow(sheet.getRecyclerView(), platform);
        assertFalse(sheet.isShowing());
        return toast();
    }

    @Test
    public void messageCentreListsMyMessagesPageByPage() {
        for (int i = 0; i < 15; i++) {
            State.Message m = new State.Message();
            m.id = ++server.state().seq;
            m.mid = 1;
            m.title = "通知" + i;
            m.content = "内容" + i;
            m.isread = 1;
            server.state().messages.add(m);
        }
        MainActivity main = meTab();
        click(main, R.id.iv_message);
        MessageActivity screen = next(main, MessageActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitFor(() -> rows(list).getData().size() == 15);
        // Newest first: the 15 added, then the seeded three, of which two are unread.
        assertTrue(row(list, 0).startsWith("[通知14]"));
        scrollToEnd(list, 18);
        assertTrue(row(list, 15), row(list, 15).startsWith("[欢迎加入][2023.11.1"));
        for (int i = 14; i < 18; i++) {
            assertEquals(i > 15, unread(list, i));
        }
    }

    private static boolean unread(RecyclerView list, int position) {
        row(list, position);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_unread).isShown();
    }

    @Test
    public void openingAMessageMarksItReadDropsTheBadgeAndFollowsItsLink() {
        login(MOBILE, PASSWORD);
        ActivityController<MainActivity> below = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = below.get();
        ((RadioButton) main.findViewById(R.id.rbtn_me)).setChecked(true);
        settle();
        BGABadgeRadioButton meBadge = main.findViewById(R.id.rbtn_me);
        BGABadgeImageView bell = main.findViewById(R.id.iv_message);
        waitFor(() -> meBadge.isShowBadge() && bell.isShowBadge());
        click(bell);
        MessageActivity screen = next(main, MessageActivity.class);
        // As the system does: the screen below pauses, and stops too unless the top one is translucent.
        below.pause();
        boolean stopped = !screen.obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent}).getBoolean(0, false);
        if (stopped) {
            below.stop();
        }
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitFor(() -> rows(list).getData().size() == 3);

        // 报名成功 (goto-myenroll:21): read on the server, the dot goes, my enrolment opens.
        tapRow(list, 2);
        Intent enrol = shadowOf(screen).getNextStartedActivity();
        assertEquals(CourseMyDetailActivity.class.getName(), enrol.getComponent().getClassName());
        assertEquals("21", enrol.getExtras().getString("courseId"));
        waitFor(() -> !unread(list, 2));
        assertEquals(1, server.state().messages.get(0).isread);
        assertTrue(meBadge.isShowBadge());

        // 收到打赏 (goto-myscore): the last unread one, so both badges go once back on the main screen.
        tapRow(list, 1);
        assertEquals(CreditDetailActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        waitFor(() -> !unread(list, 1));
        (stopped ? below.restart() : below).resume();
        waitFor(() -> !meBadge.isShowBadge() && !bell.isShowBadge());

        // A read message without a link: no call, nothing opens.
        tapRow(list, 0);
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
