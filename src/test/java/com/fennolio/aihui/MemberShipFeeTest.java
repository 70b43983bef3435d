/*
 * Pays the membership fee as temporary member 2 with Alipay and then with WeChat Pay, each first
 * failing and then succeeding. fee walks from the Me tab to the fee screen and keeps the main
 * screen in a field. order reads what the server received while the app's reply is still pending.
 * assertPaid checks the toast, the finished screen, the member's new rank on the server and the Me
 * tab's refreshed label.
 */
package com.fennolio.aihui;

import static com.fennolio.aihui.CourseDetailTest.MOBILE2;
import static com.fennolio.aihui.CourseDetailTest.member;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import backend.State;
import com.alipay.sdk.app.PayTask;
import com.fennolio.aihui.ui.activity.MainActivity;
import com.fennolio.aihui.ui.activity.MemberShipFeeActivity;
import com.fennolio.aihui.ui.activity.UserProfileActivity;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.Test;

/** The temporary member pays the membership fee with Alipay or WeChat Pay. */
public class MemberShipFeeTest extends Harness {

    /**
     * Set by fee so that assertPaid can check the Me tab updates once the fee is paid.
     */
    private MainActivity main;

    /** Me tab, profile, 会员学费: the fee screen as the temporary member reaches it. */
    private MemberShipFeeActivity fee() {
        login(MOBILE2, PASSWORD);
        main = CourseMyTest.me();
        // Waiting for 临时会员 confirms the Me tab has loaded member 2 before the avatar is tapped.
        waitFor(() -> texts(screen(main)).contains("[临时会员]"));
        click(main, R.id.rlyt_avatar);
        UserProfileActivity profile = next(main, UserProfileActivity.class);
        click(profile, R.id.llyt_tution);
        return next(profile, MemberShipFeeActivity.class);
    }

    /** The server holds the order the fee screen asked for (the reply is not yet handled). */
    private State.Order order(int count) {
        // A loop of up to ten seconds on the real clock that only yields and leaves the main
        // looper alone, so the app has not yet handled the reply; if the count is never reached,
        // get throws.
        long end = System.currentTimeMillis() + 10000;
        while (server.state().orders.size() < count && System.currentTimeMillis() < end) {
            Thread.yield();
        }
        return server.state().orders.get(count - 1);
    }

    private void assertPaid(MemberShipFeeActivity fee) {
        assertEquals("支付成功", toast());
        assertTrue(fee.isFinishing());
        // ranks is indexed from 0 and rank counts from 1, so rank 2 reads ranks.get(1).
        assertEquals("正式会员", server.state().ranks.get(member(server, 2).rank - 1).title);
        waitFor(() -> texts(screen(main)).contains("[正式会员]"));
    }

    @Test
    public void alipayLeavesTheMemberUnpaidUntilPaid() {
        MemberShipFeeActivity fee = fee();
        // After this first tap no method counts as chosen, so submit asks for one; the second tap
        // makes Alipay the choice.
        click(fee, R.id.llyt_alipay);
        click(fee, R.id.btn_submit);
        assertEquals("请选择支付方式", toast());
        click(fee, R.id.llyt_alipay);
        click(fee, R.id.btn_submit);
        waitFor(() -> "支付失败".equals(toast()));
        assertFalse(fee.isFinishing());
        assertEquals(1, member(server, 2).rank);
        // The failed attempt still left order 1 on the server, unpaid, so the paid attempt is
        // order 2.
        assertEquals(0, order(1).paid);

        PayTask.setPaid(true);
        click(fee, R.id.btn_submit);
        State.Order order = order(2);
        assertEquals("alipay", order.channel);
        assertEquals(server.state().rules.member_fee, order.amount);
        assertTrue(server.paid(order.sn));
        waitFor(fee::isFinishing);
        assertPaid(fee);
    }

    @Test
    public void weChatPayLeavesTheMemberUnpaidUntilPaid() {
        MemberShipFeeActivity fee = fee();
        click(fee, R.id.llyt_wechat);
        click(fee, R.id.btn_submit);
        CourseDetailTest.wxPayResult(fee);
        assertEquals("取消支付", toast());
        assertFalse(fee.isFinishing());
        assertEquals(1, member(server, 2).rank);

        WXAPIFactory.setPaid(true);
        click(fee, R.id.btn_submit);
        State.Order order = order(2);
        assertEquals("weixin", order.channel);
        assertTrue(server.paid(order.sn));
        CourseDetailTest.wxPayResult(fee);
        assertPaid(fee);
    }
}
