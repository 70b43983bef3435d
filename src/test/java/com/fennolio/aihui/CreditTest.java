/*
 * Drives the credit and wealth screens end to end against the per-test backend from Harness,
 * reaching each screen the way a user would: log in, pick the Me tab, tap a row, then build each
 * started screen with next(). Assertions read both the widgets and server.state(), so a change
 * shown on screen is also checked in the backend's data. Input checks the screen makes on its own
 * are asserted right after the tap. Checks answered by the server are polled with waitFor, because
 * replies reach the main looper only as it is idled.
 */
package com.fennolio.aihui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import backend.State;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fennolio.aihui.ui.activity.CreditDetailActivity;
import com.fennolio.aihui.ui.activity.CreditListActivity;
import com.fennolio.aihui.ui.activity.CreditsToActivity;
import com.fennolio.aihui.ui.activity.MainActivity;
import com.fennolio.aihui.ui.activity.MoneyScoreActivity;
import com.fennolio.aihui.ui.activity.UserBindActivity;
import com.fennolio.aihui.ui.activity.WealthActivity;
import com.fennolio.aihui.ui.activity.WealthListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Credit and wealth jobs: privileges, ledger, transfer, exchange, wealth, withdrawals. */
public class CreditTest extends Harness {

    /** Logs in and taps a row of the Me tab. */
    private static MainActivity meTab(String mobile, int row) {
        // Login runs and finishes inside login() before MainActivity is built, so the main screen
        // starts for a signed-in member.
        login(mobile, PASSWORD);
        MainActivity main = start(MainActivity.class);
        ((RadioButton) main.findViewById(R.id.rbtn_me)).setChecked(true);
        // Checking the radio button only switches the page; settle lets the Me page's requests
        // come back before its row is tapped.
        settle();
        click(main, row);
        return main;
    }

    /** Taps the privileges screen's exchange; the bind query answers before a screen opens. */
    private static void exchange(CreditDetailActivity credits) {
        click(credits, R.id.tv_right);
        // Peeks rather than takes the started intent, so the caller can still fetch it with
        // next(); the wait is needed because a screen opens only once the bind query is answered.
        waitFor(() -> shadowOf(credits).peekNextStartedActivity() != null);
    }

    private static CreditDetailActivity credits(String mobile) {
        CreditDetailActivity credits = next(meTab(mobile, R.id.llyt_me_credits), CreditDetailActivity.class);
        // Returns only once the scroll view is shown, so callers read the member's figures rather
        // than the layout's initial text.
        waitFor(() -> credits.findViewById(R.id.nsv).getVisibility() == View.VISIBLE);
        return credits;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private State.Member member(int mid) {
        // findFirst().get() throws NoSuchElementException when no member has this mid, which fails
        // the test instead of yielding null.
        return server.state().members.stream().filter(m -> m.mid == mid).findFirst().get();
    }

    /** Taps the screen's button and confirms the dialog it opens. */
    private static String confirm(Activity activity, int button) {
        click(activity, button);
        // Assumes the tap opened a MaterialDialog and that it is the latest dialog; its content is
        // read before the positive button dismisses it.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        String content = dialog.getContentView().getText().toString();
        click(dialog.getActionButton(DialogAction.POSITIVE));
        return content;
    }

    private static String count(RecyclerView list) {
        // Counts the adapter's data list, that is the rows loaded so far; a load-more footer is
        // not part of getData(), so this can be lower than getItemCount().
        return String.valueOf(((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
    }

    @Test
    public void privilegesShowTheMemberCredits() {
        CreditDetailActivity credits = credits(MOBILE);
        assertEquals("张三", text(credits, R.id.tv_nickname));
        assertEquals("银牌会员", text(credits, R.id.tv_current_level));
        assertEquals("500", text(credits, R.id.tv_score));
        assertEquals("120", text(credits, R.id.tv_score_upgrade));
        // The transfer arrow is shown for this silver member, who still has a rank above.
        assertEquals(View.VISIBLE, credits.findViewById(R.id.iv_into).getVisibility());
        click(credits, R.id.llyt_upgrade_score);
        next(credits, CreditListActivity.class);
    }

    @Test
    public void transferIntoUpgradeCreditsAndTheLedgerShowsIt() {
        CreditDetailActivity credits = credits(MOBILE);
        click(credits, R.id.iv_into);
        CreditsToActivity to = next(credits, CreditsToActivity.class);
        assertEquals("180", text(to, R.id.tv_score));
        click(to, R.id.tv_sure);
        // Empty input and an eleven-digit number are refused on the device: both toasts are
        // asserted at once, with no wait for the backend.
        assertEquals("请输入要转入的学分", toast());
        type(to, R.id.et_score, "99999999999");
        click(to, R.id.tv_sure);
        assertEquals("请输入正确的学分", toast());
        type(to, R.id.et_score, "200");
        click(to, R.id.tv_sure);
        // 200 passes the local checks and is refused against the 180 shown, so the toast is polled
        // until the reply lands.
        waitFor(() -> "最多可转入180学分".equals(toast()));
        type(to, R.id.et_score, "180");
        click(to, R.id.tv_sure);
        waitFor(to::isFinishing);
        assertEquals("转入成功", toast());
        // Worked figures: 500 - 180 = 320 credits left and 120 + 180 = 300 upgrade credits, and
        // the level moves to the next rank.
        waitFor(() -> "金牌会员".equals(text(credits, R.id.tv_current_level)));
        assertEquals("320", text(credits, R.id.tv_score));
        assertEquals("300", text(credits, R.id.tv_score_upgrade));
        // The top rank has nothing to transfer into.
        assertEquals(View.GONE, credits.findViewById(R.id.iv_into).getVisibility());
        // The ledger's upgrade tab shows the move.
        click(credits, R.id.llyt_current_score);
        CreditListActivity list = next(credits, CreditListActivity.class);
        ((ViewPager) list.findViewById(R.id.viewpager)).setCurrentItem(1);
        settle();
        // Index 1 is taken to be the upgrade page selected just above; settle has let its list
        // load.
        Fragment upgrade = list.getSupportFragmentManager().getFragments().get(1);
        String rows = texts(upgrade.getView());
        // The rank change heads the list, and the transfer is one row moving 180 from credits into
        // upgrade credits.
        assertTrue(rows, rows.startsWith("[升级为金牌会员]"));
        assertTrue(rows, rows.contains("[学分转入升级学分]"));
        assertTrue(rows, rows.contains("[升级学分：180\n学分：-180]"));
    }

    @Test
    public void theLedgerListsOneTypeATabAndPages() {
        // Twenty extra type-0 rows for member 1 with rising ids and timestamps, added before any
        // screen loads so the first request already sees them.
        for (int i = 0; i < 20; i++) {
            State.Log l = new State.Log();
            l.id = 500 + i;
            l.mid = 1;
            l.description = "学习奖励" + i;
            l.score = 1;
            l.create_time = 1700020000 + i;
            server.state().logs.add(l);
        }
        CreditDetailActivity credits = credits(MOBILE);
        click(credits, R.id.llyt_current_score);
        CreditListActivity list = next(credits, CreditListActivity.class);
        Fragment study = list.getSupportFragmentManager().getFragments().get(0);
        RecyclerView rows = study.getView().findViewById(R.id.recyclerView);
        // The first page holds 15 of the 21 rows; the transfer row belongs to the other tab and
        // must not show here.
        assertEquals("15", count(rows));
        assertFalse(texts(rows).contains("学分转入升级学分"));
        // The 21 rows of type 0 come in two pages.
        assertEquals(21, CourseMyTest.rows(rows));
        // After paging, the seeded enrolment row is present alongside the added ones.
        assertTrue(texts(rows).contains("[报名课程《销售实战训练营》]"));
    }

    @Test
    public void exchangeVouchersForCreditsFromThePrivilegesScreen() {
        CreditDetailActivity credits = credits(MOBILE);
        exchange(credits);
        MoneyScoreActivity exchange = next(credits, MoneyScoreActivity.class);
        // The member starts with 50.00 in vouchers, and in this mode only the vouchers-to-credits
        // button is shown.
        assertEquals("50.00", text(exchange, R.id.tv_money));
        assertEquals("2元购物券可兑换1学分，请输入偶数", text(exchange, R.id.tv_money_tips));
        assertEquals(View.GONE, exchange.findViewById(R.id.btn_score_money).getVisibility());
        click(exchange, R.id.btn_money_score);
        assertEquals("请输入正确的正整数", toast());
        // A leading zero as in 08 is refused like a non-number, and the odd 7 is refused because
        // two vouchers buy one credit.
        type(exchange, R.id.et_money, "08");
        click(exchange, R.id.btn_money_score);
        assertEquals("请输入正确的正整数", toast());
        type(exchange, R.id.et_money, "7");
        click(exchange, R.id.btn_money_score);
        assertEquals("请输入偶数", toast());
        type(exchange, R.id.et_money, "60");
        click(exchange, R.id.btn_money_score);
        // 60 passes the local checks, so the 50.00 balance is checked by the server.
        waitFor(() -> "购物券余额不足".equals(toast()));
        type(exchange, R.id.et_money, "20");
        click(exchange, R.id.btn_money_score);
        // Worked figures: 20 vouchers buy 20 / 2 = 10 credits, so 500 + 10 = 510, and the balance
        // drops from 50 to 30.
        waitFor(() -> "510".equals(text(exchange, R.id.tv_score)));
        assertTrue(ShadowToast.showedToast("兑换成功"));
        assertEquals(510, member(1).score);
        assertEquals(30.0, server.state().shop_users.get(0).money, 0);
    }

    @Test
    public void anUnboundMemberIsSentToBindFirst() {
        // 13800000002 is a member without a bound shop account; exchange answers with a toast and
        // opens the bind screen instead.
        CreditDetailActivity credits = credits("13800000002");
        exchange(credits);
        assertEquals("请先绑定番多拉账号", toast());
        next(credits, UserBindActivity.class);
    }

    @Test
    public void exchangeCreditsForVouchers() {
        // Nothing in the app starts the credits-to-vouchers side (type 1): its own launcher does.
        CreditDetailActivity credits = credits(MOBILE);
        MoneyScoreActivity.launcher(credits, 1);
        MoneyScoreActivity exchange = next(credits, MoneyScoreActivity.class);
        assertEquals("500", text(exchange, R.id.tv_score));
        assertEquals("1学分可兑换1元购物券", text(exchange, R.id.tv_score_tips));
        // A decimal such as 1.5 is refused on the device; the later 600 exceeds the 500 credits
        // and is refused by the server.
        type(exchange, R.id.et_score, "1.5");
        click(exchange, R.id.btn_score_money);
        assertEquals("请输入正确的正整数", toast());
        type(exchange, R.id.et_score, "600");
        click(exchange, R.id.btn_score_money);
        waitFor(() -> "学分不足".equals(toast()));
        type(exchange, R.id.et_score, "25");
        click(exchange, R.id.btn_score_money);
        // Worked figures at one voucher per credit: 50 + 25 = 75.00 and 500 - 25 = 475; both
        // fields are polled so neither is read before it updates.
        waitFor(() -> "75.00".equals(text(exchange, R.id.tv_money)) && "475".equals(text(exchange, R.id.tv_score)));
        assertEquals(475, member(1).score);
    }

    @Test
    public void withdrawScholarshipAndTheHistoryShowsIt() {
        WealthActivity wealth = next(meTab(MOBILE, R.id.llyt_me_wealth), WealthActivity.class);
        // The member starts with 200.00 of scholarship and a 150-credit withdrawal quota.
        assertEquals("200.00元", text(wealth, R.id.tv_money));
        assertEquals("当前奖学金可提现额度为150学分", text(wealth, R.id.tv_withdrawal_score));
        assertEquals("提示：奖学金满10元可提现，手续费5%，1学分额度可提现1元(学分:奖学金)", text(wealth, R.id.tv_tips));
        click(wealth, R.id.btn_submit);
        assertEquals("请输入要提现的金额", toast());
        type(wealth, R.id.et_money, "10.5");
        click(wealth, R.id.btn_submit);
        assertEquals("请输入正确的金额", toast());
        type(wealth, R.id.et_money, "5");
        // 5 passes the local check and reaches the confirm dialog, so the minimum of 10 is
        // enforced by the server.
        confirm(wealth, R.id.btn_submit);
        waitFor(() -> "最低提现10元".equals(toast()));
        type(wealth, R.id.et_money, "100");
        // Worked figures: withdrawing 100 carries a 5% fee of 5, the balance becomes 200 - 100 =
        // 100.00 and the quota 150 - 100 = 50; the dialog text ends in a space.
        assertEquals("是否确认提现100元？手续费5元 ", confirm(wealth, R.id.btn_submit));
        waitFor(() -> "100.00元".equals(text(wealth, R.id.tv_money)));
        assertEquals("提现申请已提交", toast());
        assertEquals("当前奖学金可提现额度为50学分", text(wealth, R.id.tv_withdrawal_score));
        click(wealth, R.id.iv_right);
        WealthListActivity history = next(wealth, WealthListActivity.class);
        String rows = texts(history.mRecyclerView);
        assertTrue(rows, rows.startsWith("[奖学金提现100元]") && rows.contains("[手续费：5.00][审核中]"));
        // Two rows means the one seeded withdrawal plus the new request at the top.
        assertEquals("2", count(history.mRecyclerView));
    }

    @Test
    public void withdrawalsPageAndAreClosedToTemporaryMembers() {
        // Twenty completed withdrawals for member 1; with the seeded one they make the 21 rows
        // counted below, 15 on the first page.
        for (int i = 0; i < 20; i++) {
            State.Withdrawal w = new State.Withdrawal();
            w.id = 600 + i;
            w.mid = 1;
            w.title = "奖学金提现" + (10 + i) + "元";
            w.fee = "0.00";
            w.status_dec = "已到账";
            w.create_time = 1700030000 + i;
            server.state().withdrawals.add(w);
        }
        WealthActivity wealth = next(meTab(MOBILE, R.id.llyt_me_wealth), WealthActivity.class);
        click(wealth, R.id.iv_right);
        WealthListActivity history = next(wealth, WealthListActivity.class);
        assertEquals("15", count(history.mRecyclerView));
        assertEquals(21, CourseMyTest.rows(history.mRecyclerView));
        // A temporary member cannot withdraw.
        WealthActivity closed = next(meTab("13800000002", R.id.llyt_me_wealth), WealthActivity.class);
        // The temporary member's submit button shows a closed label and is disabled.
        assertEquals("暂未开启", text(closed, R.id.btn_submit));
        assertFalse(closed.findViewById(R.id.btn_submit).isEnabled());
    }
}
