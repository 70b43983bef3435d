/*
 * Exercises the course detail screen as a member reaches it, through the search screen, and checks
 * each action against the backend's state: the comment list paged to its end, a rated comment,
 * enrolment with credits or WeChat Pay, a reward to the lecturer, collecting, audio then video
 * playback, and sharing. Static helpers find the open dialog, reach a detail screen, read its
 * action button, page its comments, add a fresh course and replay the WeChat payment answer;
 * CourseMyTest reuses several of them. The asserted scores rest on member 1 holding 500 credits
 * and member 2 holding 30 at the start of each test.
 */
package com.fennolio.aihui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import backend.BackendServer;
import backend.State;
import cn.jzvd.JZMediaManager;
import cn.jzvd.JZVideoPlayer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennolio.aihui.app.App;
import com.fennolio.aihui.mvp.model.CommentList;
import com.fennolio.aihui.ui.activity.CourseDetailActivity;
import com.fennolio.aihui.ui.activity.MainActivity;
import com.fennolio.aihui.ui.activity.SearchActivity;
import com.fennolio.aihui.ui.adapter.ViewPagerAdapter;
import com.fennolio.aihui.wxapi.WXPayEntryActivity;
import com.fennolio.corelibrary.utils.SharedPreferenceUtil;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Course detail, comments, comment, enrol, reward, collect, audio, video, share. */
public class CourseDetailTest extends Harness {

    /**
     * Phone of the second member; signing in with it acts as mid 2.
     */
    static final String MOBILE2 = "13800000002";

    /** The dialog shown last and still open (the progress HUD comes and goes between). */
    static View dialog() {
        // Walks from the newest dialog to the oldest and skips closed ones, so a progress HUD that
        // came and went after the wanted dialog does not hide it; throws when none is open.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                return shown.get(i).getWindow().getDecorView();
            }
        }
        throw new AssertionError("no dialog open");
    }

    /** The detail screen as a user reaches it: search the title, tap the row. */
    static CourseDetailActivity detail(String title) {
        SearchActivity search = start(SearchActivity.class);
        EditText field = search.findViewById(R.id.et_content);
        // Focus is set on the view and in the shadow so code reading the activity's current focus
        // finds the field; IME_ACTION_SEARCH then runs the search as the keyboard's search key
        // would.
        field.requestFocus();
        shadowOf(search).setCurrentFocus(field);
        field.setText(title);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View results = search.findViewById(R.id.recyclerView);
        // The row is tapped only once it appears; next returns the CourseDetailActivity started
        // from the search screen, and the last wait makes sure the detail fetch has drawn the
        // title.
        waitFor(() -> find(results, title) != null);
        tap(results, title);
        CourseDetailActivity detail = next(search, CourseDetailActivity.class);
        waitFor(() -> find(screen(detail), title) != null);
        return detail;
    }

    /**
     * The main button's label is what the tests read as enrolment state: 立即报名 before enrolling, 评价
     * once enrolled.
     */
    static String apply(CourseDetailActivity detail) {
        return ((TextView) detail.findViewById(R.id.btn_apply)).getText().toString();
    }

    /** The rows the comment tab holds, after scrolling to its end until no page is left. */
    static List<String> comments(CourseDetailActivity detail) {
        ViewPager pager = detail.findViewById(R.id.viewpager);
        // The comment tab is always the pager's last page, whether the course has three tabs (with
        // a plan) or two (an open course).
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        settle();
        View tab = ((ViewPagerAdapter) pager.getAdapter()).getItem(pager.getAdapter().getCount() - 1).getView();
        RecyclerView list = tab.findViewById(R.id.recyclerView);
        // Each scroll to the last row makes the list ask for its next page; five rounds suffice
        // for the 36 comments of the first test.
        for (int i = 0; i < 5; i++) {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            settle();
        }
        List<String> rows = new ArrayList<>();
        // The adapter data are CommentList models; their contents are returned in list order.
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            rows.add(((CommentList) row).getContent());
        }
        return rows;
    }

    /** An offline course nobody has enrolled in: 20 credits or 49 yuan. */
    static State.Course newCourse(BackendServer server) {
        // Id 90 keeps it apart from the other courses; the cover path is built from the backend's
        // base url by swapping openapi/ for files/course/90.jpg, so it is served by the same
        // server; empty voices and videos_url leave nothing to play.
        State.Course c = new State.Course();
        c.id = 90;
        c.lid = 1;
        c.title = "商务礼仪线下课";
        c.score = 20;
        c.money = "49.00";
        c.cover = server.baseUrl().replace("openapi/", "files/course/90.jpg");
        c.voices = "";
        c.videos_url = "";
        c.brief_info = "<p>一天线下课。</p>";
        c.details = "<p>礼仪。</p>";
        c.start_time = "2030-07-01 09:00";
        c.area = "上海市";
        c.address = "南京路1号";
        server.state().courses.add(c);
        return c;
    }

    /** Picks a pay item of the enrol dialog. */
    static void enrol(CourseDetailActivity detail, String item) {
        // Opens the pay dialog from the main button and taps an item by its label, which carries
        // the price, e.g. 学分支付(20学分) for the course from newCourse.
        click(detail, R.id.btn_apply);
        tap(dialog(), item);
    }

    /**
     * The WeChat app's answer, as the system delivers it: WXPayEntryActivity, started for result,
     * hands its result back to the screen that paid.
     */
    static void wxPayResult(Activity payer) {
        Intent request;
        // The payer may have started other activities for result first; the loop drops them until
        // the request for WXPayEntryActivity comes.
        do {
            waitFor(() -> shadowOf(payer).peekNextStartedActivityForResult() != null);
            request = shadowOf(payer).getNextStartedActivityForResult().intent;
        } while (!WXPayEntryActivity.class.getName().equals(request.getComponent().getClassName()));
        // Robolectric does not pass results between activities, so the entry screen is built from
        // the captured intent, must finish at once, and its result code and intent are delivered
        // to the payer by hand.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, request).setup().get();
        assertTrue(entry.isFinishing());
        shadowOf(payer).receiveResult(request, shadowOf(entry).getResultCode(), shadowOf(entry).getResultIntent());
        settle();
    }

    static State.Member member(BackendServer server, int mid) {
        // get() throws when no member has that mid, failing the test.
        return server.state().members.stream().filter(m -> m.mid == mid).findFirst().get();
    }

    static boolean enrolled(BackendServer server, int mid, int cid) {
        return server.state().enrolls.stream().anyMatch(e -> e.mid == mid && e.cid == cid);
    }

    @Test
    public void detailShowsItsTabsAndEveryPageOfComments() {
        // Adds 35 comments to course 3 with ids from 500 on; with its one existing comment, 期待开课！,
        // the course has 36, more than a single page.
        for (int i = 0; i < 35; i++) {
            State.Comment c = new State.Comment();
            c.id = 500 + i;
            c.cid = 3;
            c.nickname = "学员" + i;
            c.content = "第" + i + "条评价";
            c.rank = 5;
            server.state().comments.add(c);
        }
        CourseDetailActivity detail = detail("销售实战训练营");
        String head = texts(screen(detail));
        // The screen text is the assertion message, so a failure shows what was on screen.
        assertTrue(head, head.contains("[介绍][安排][评价]") && head.contains("[未开始]") && head.contains("[学分：50]"));
        assertEquals("立即报名", apply(detail));
        List<String> rows = comments(detail);
        assertEquals(36, rows.size());
        assertTrue(rows.contains("期待开课！") && rows.contains("第34条评价"));

        // An open course has no plan tab; an enrolled member is asked for a comment.
        login(MOBILE, PASSWORD);
        CourseDetailActivity open = detail("时间管理公开课");
        assertTrue(texts(screen(open)).contains("[介绍][评价]"));
        assertFalse(texts(screen(open)).contains("[安排]"));
        // The same course now shows 评价 for member 1, an enrolled member.
        assertEquals("评价", apply(detail("销售实战训练营")));
    }

    @Test
    public void commentWithItsRatingShowsInTheCourseComments() {
        login(MOBILE, PASSWORD);
        CourseDetailActivity detail = detail("销售实战训练营");
        click(detail, R.id.btn_apply);
        View box = dialog();
        // An empty comment is refused with a toast before any request.
        click(box.findViewById(R.id.tv_comment));
        assertEquals("请输入评价内容", toast());
        ((MaterialRatingBar) box.findViewById(R.id.ratingBar)).setRating(3);
        ((EditText) box.findViewById(R.id.et_comment)).setText("案例很实用");
        click(box.findViewById(R.id.tv_comment));
        waitFor(() -> "评价成功".equals(toast()));
        // The newest comment is last in the backend's list; rank 3 comes from the rating bar, mid
        // 1 from the signed-in member.
        State.Comment added = server.state().comments.get(server.state().comments.size() - 1);
        assertEquals("案例很实用", added.content);
        assertEquals(3, added.rank);
        assertEquals(1, added.mid);
        assertTrue(comments(detail("销售实战训练营")).contains("案例很实用"));
    }

    @Test
    public void enrolWithCreditsLowersTheScore() {
        // Too few credits: the server refuses and the course stays open to enrol.
        login(MOBILE2, PASSWORD);
        // This course costs 50 credits and member 2 has 30, so the server refuses with 学分不足 and
        // the score stays 30.
        CourseDetailActivity poor = detail("销售实战训练营");
        enrol(poor, "学分支付(50学分)");
        assertEquals("学分不足", toast());
        assertEquals("立即报名", apply(poor));
        assertEquals(30, member(server, 2).score);

        // The 20-credit course takes member 1 from 500 to 480, and the success dialog follows the
        // pay dialog.
        State.Course course = newCourse(server);
        login(MOBILE, PASSWORD);
        CourseDetailActivity detail = detail(course.title);
        enrol(detail, "学分支付(20学分)");
        waitFor(() -> find(dialog(), "报名成功") != null);
        assertEquals("评价", apply(detail));
        assertEquals(480, member(server, 1).score);
        assertTrue(enrolled(server, 1, course.id));
    }

    @Test
    public void enrolWithWeChatPayStaysUnpaidUntilPaid() {
        State.Course course = newCourse(server);
        login(MOBILE, PASSWORD);
        CourseDetailActivity detail = detail(course.title);
        // The first payment is not marked paid, so the entry screen reports a cancel; order 0 is
        // kept with paid 0 and no enrolment is made.
        enrol(detail, "微信支付(49.00元)");
        wxPayResult(detail);
        assertEquals("取消支付", toast());
        assertEquals("立即报名", apply(detail));
        assertFalse(enrolled(server, 1, course.id));
        assertEquals(0, server.state().orders.get(0).paid);

        // With setPaid(true) the second order, index 1, for 49.00 is paid on the server; credits
        // stay at 500 because money, not credits, paid.
        WXAPIFactory.setPaid(true);
        enrol(detail, "微信支付(49.00元)");
        State.Order order = server.state().orders.get(1);
        assertEquals("49.00", order.amount);
        assertTrue(server.paid(order.sn));
        wxPayResult(detail);
        assertEquals("支付成功", toast());
        assertNotNull(find(dialog(), "报名成功"));
        assertEquals("评价", apply(detail));
        assertTrue(enrolled(server, 1, course.id));
        assertEquals(500, member(server, 1).score);
    }

    @Test
    public void rewardMovesCreditsToTheLecturer() {
        // No reward on one's own course.
        login(MOBILE, PASSWORD);
        // Member 1 is this course's lecturer, so the reward button stays hidden for them.
        assertFalse(detail("新人讲师试讲：职场礼仪").findViewById(R.id.iv_gan).isShown());

        login(MOBILE2, PASSWORD);
        CourseDetailActivity detail = detail("新人讲师试讲：职场礼仪");
        waitFor(() -> detail.findViewById(R.id.iv_gan).isShown());
        assertEquals("评价", apply(detail));
        click(detail, R.id.iv_gan);
        View box = dialog();
        // Submitting before picking an amount is refused; tapping 20 moves 20 credits, member 2
        // from 30 to 10 and the lecturer from 500 to 520.
        click(box.findViewById(R.id.tv_submit));
        assertEquals("请选择要打赏的", toast());
        tap(box, "20");
        click(box.findViewById(R.id.tv_submit));
        waitFor(() -> "打赏成功".equals(toast()));
        assertEquals(10, member(server, 2).score);
        assertEquals(520, member(server, 1).score);
    }

    /** A stored config without a course reward section keeps the default reward amounts. */
    @Test
    public void rewardKeepsItsDefaultsWithoutAConfiguredReward() {
        // The section is removed before MainActivity caches the config, and waiting on key_config_
        // ensures the stored copy lacks it; the dialog must still offer the 100 amount.
        server.state().config.remove("coursereward");
        start(MainActivity.class);
        waitFor(() -> SharedPreferenceUtil.get("key_config_") != null);
        login(MOBILE2, PASSWORD);
        CourseDetailActivity detail = detail("新人讲师试讲：职场礼仪");
        waitFor(() -> detail.findViewById(R.id.iv_gan).isShown());
        click(detail, R.id.iv_gan);
        assertNotNull(find(dialog(), "100"));
    }

    @Test
    public void collectAddsTheCourseToTheCollection() {
        login(MOBILE, PASSWORD);
        CourseDetailActivity detail = detail("高效沟通公开课");
        // Course 2 is 高效沟通公开课; a second collect of it is refused with 您已收藏该课程.
        click(detail, R.id.iv_collect);
        waitFor(() -> "收藏成功".equals(toast()));
        assertTrue(server.state().collects.stream().anyMatch(c -> c.mid == 1 && c.cid == 2));
        click(detail, R.id.iv_collect);
        waitFor(() -> "您已收藏该课程".equals(toast()));
    }

    @Test
    public void audioAndVideoPlayTheCourseUrlsOneAtATime() {
        List<DataSource> played = new ArrayList<>();
        // Records each source handed to a MediaPlayer and gives it a 60-second length so playback
        // can be prepared.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(60000, 0);
        });
        State.Course course = server.state().courses.get(0);
        login(MOBILE, PASSWORD);
        CourseDetailActivity detail = detail(course.title);
        TextView status = detail.findViewById(R.id.tv_play_status);
        click(detail, R.id.btn_play);
        assertEquals("准备播放", toast());
        waitFor(() -> "点击暂停".equals(status.getText().toString()));
        // Audio is played through App's proxy url for course.voices, not from the raw url.
        assertEquals(DataSource.toDataSource(App.getProxy().getProxyUrl(course.voices, true)), played.get(0));

        // The video waits while the audio plays, and starts on its own url once the audio pauses.
        JZVideoPlayer video = detail.findViewById(R.id.videoplayer);
        // Setting this flag skips JZVideoPlayer's mobile-network warning dialog before the first
        // play.
        JZVideoPlayer.WIFI_TIP_DIALOG_SHOWED = true;
        click(video.findViewById(R.id.start));
        assertEquals("音频播放中", toast());
        assertEquals(JZVideoPlayer.CURRENT_STATE_NORMAL, video.currentState);
        // Pausing the audio turns the status back to 点击播放; the next video start moves to PREPARING
        // on the proxied videos_url.
        click(detail, R.id.btn_play);
        assertEquals("点击播放", status.getText().toString());
        click(video.findViewById(R.id.start));
        assertEquals(JZVideoPlayer.CURRENT_STATE_PREPARING, video.currentState);
        assertEquals(App.getProxy().getProxyUrl(course.videos_url, true), JZMediaManager.CURRENT_PLAYING_URL);
    }

    @Test
    public void shareNeedsTheClientAndReportsTheResult() {
        CourseDetailActivity detail = detail("时间管理公开课");
        // With no client installed the WeChat and QQ items refuse with toasts; after
        // com.tencent.mm is installed, the moments item passes that check and reports the share
        // failure instead.
        click(detail, R.id.iv_right);
        tap(dialog(), "微信好友");
        assertEquals("请先安装微信客户端", toast());
        click(detail, R.id.iv_right);
        tap(dialog(), "QQ好友");
        assertEquals("请先安装QQ客户端", toast());

        PackageInfo weixin = new PackageInfo();
        weixin.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weixin);
        click(detail, R.id.iv_right);
        tap(dialog(), "朋友圈");
        assertEquals("分享失败：本环境不支持微信分享", toast());
    }
}
