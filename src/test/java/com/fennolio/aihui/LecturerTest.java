/*
 * Drives the lecturer screens against the server's state, which each test seeds or edits directly
 * before the screens load it. The screens covered are the lecturer list and its paging, a
 * lecturer's detail with its course tabs, the rookie zone with its reward logs and application
 * form, the two certificate screens, and the coffee dojo entry. Tests that need a member log in
 * first, then walk the screens through the shared helpers. rookieZone builds a fresh main screen
 * on each call, so any login has to come before it. page reads one tab's content through the
 * pager's adapter by position.
 */
package com.fennolio.aihui;

import static com.fennolio.aihui.HomeTest.home;
import static com.fennolio.aihui.HomeTest.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import backend.State;
import com.fennolio.aihui.ui.activity.CaiNiaoActivity;
import com.fennolio.aihui.ui.activity.CaiNiaoApplyForActivity;
import com.fennolio.aihui.ui.activity.CoffeeCenterActivity;
import com.fennolio.aihui.ui.activity.CourseDetailActivity;
import com.fennolio.aihui.ui.activity.LecturerCertificateActivity;
import com.fennolio.aihui.ui.activity.LecturerDetailActivity;
import com.fennolio.aihui.ui.activity.LecturerListActivity;
import com.fennolio.aihui.ui.activity.MainActivity;
import com.fennolio.aihui.ui.activity.MemberShipFeeActivity;
import com.fennolio.aihui.ui.activity.RookieLecturerCertificateActivity;
import com.fennolio.aihui.ui.activity.UserProfileActivity;
import com.fennolio.aihui.ui.activity.WebDescActivity;
import com.fennolio.aihui.ui.adapter.ViewPagerAdapter;

import java.io.File;

import org.junit.Test;

/** Lecturers, the rookie-lecturer zone, its application, the two certificates, the coffee dojo. */
public class LecturerTest extends Harness {

    /**
     * Mobile number of member 2; tests that log in with it expect their records and checks under
     * mid 2.
     */
    private static final String MEMBER2 = "13800000002";

    /**
     * Looks the tab up through the ViewPagerAdapter by position and returns its view, so
     * assertions read that one tab's rows alone.
     */
    private static View page(ViewPager pager, int position) {
        return ((ViewPagerAdapter) pager.getAdapter()).getItem(position).getView();
    }

    /**
     * Opens the rookie zone as a member would, from the Me tab of a new main screen; it does not
     * log in, so callers log in first when the zone must show a member's data.
     */
    private static CaiNiaoActivity rookieZone() {
        MainActivity main = start(MainActivity.class);
        ((RadioButton) main.findViewById(R.id.rbtn_me)).setChecked(true);
        settle();
        click(main, R.id.llyt_me_cainiao);
        return next(main, CaiNiaoActivity.class);
    }

    /** Rewards received, enough for the last rookie label (优秀导师). */
    private void rewardEnough(int mid) {
        // A single log of 300 received credits for the given member; for member 1, added to the
        // seeded 50, this makes 350 in all.
        State.Log log = new State.Log();
        log.mid = mid;
        log.reward = 1;
        log.score = 300;
        log.description = "课程收到打赏";
        server.state().logs.add(log);
    }

    @Test
    public void allLecturersListOpensALecturer() {
        MainActivity main = home();
        click(main, R.id.tv_lecturer_more);
        LecturerListActivity list = next(main, LecturerListActivity.class);
        // The list fills after its request returns, so the rows are read only once 赵老师 is shown.
        waitFor(() -> texts(screen(list)).contains("[赵老师]"));
        String rows = texts(screen(list));
        assertTrue(rows, rows.contains("[全部导师]") && rows.contains("[王老师]") && rows.contains("[陈老师]")
                && rows.contains("[张三]"));
        tap(screen(list), "赵老师");
        Intent detail = opened(list, LecturerDetailActivity.class);
        // 赵老师 is seeded as lecturer 4, a rookie lecturer without the is_format flag; the detail
        // screen gets all three values as extras.
        assertEquals("4", detail.getStringExtra("lecturerId"));
        assertEquals(1, detail.getIntExtra("is_rookie", -1));
        assertEquals(0, detail.getIntExtra("is_format", -1));
    }

    /** Twenty lecturers more than the seeded four: the list asks for its second page at its end. */
    @Test
    public void allLecturersLoadEveryPage() {
        // The twenty added lecturers take ids 100 to 119.
        for (int i = 0; i < 20; i++) {
            State.Lecturer l = new State.Lecturer();
            l.id = 100 + i;
            l.name = l.nickname = "加聘讲师" + i;
            l.brief_info = "讲师" + i;
            server.state().lecturers.add(l);
        }
        MainActivity main = home();
        click(main, R.id.tv_lecturer_more);
        RecyclerView list = next(main, LecturerListActivity.class).findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // 20 added plus the 4 seeded make 24 rows, a count reached only if every page was loaded.
        assertEquals(24, CourseMyTest.rows(list));
    }

    @Test
    public void lecturerDetailShowsTheHeaderAndTheirCoursesByTab() {
        MainActivity main = home();
        tap(screen(main), "王老师");
        LecturerDetailActivity detail = next(main, LecturerDetailActivity.class);
        ViewPager pager = detail.findViewById(R.id.viewpager);
        // The first tab fills asynchronously; once its public course shows, the offline course
        // must not be on that tab.
        waitFor(() -> texts(page(pager, 0)).contains("[时间管理公开课]"));
        String shown = texts(screen(detail));
        assertTrue(shown, shown.contains("[企业管理讲师，十年培训经验]") && shown.contains("[管理学硕士]"));
        assertFalse(texts(page(pager, 0)).contains("销售实战训练营"));

        // Tapping the tab title moves to the offline tab, which lists 销售实战训练营 (course 3) and no
        // public course.
        tap(screen(detail), "线下课程");
        waitFor(() -> texts(page(pager, 1)).contains("[销售实战训练营]"));
        assertFalse(texts(page(pager, 1)).contains("公开课]"));
        tap(page(pager, 1), "销售实战训练营");
        assertEquals("3", opened(detail, CourseDetailActivity.class).getStringExtra("courseId"));
        click(detail, R.id.tv_more);
        // The more button passes the lecturer's teaching_experience as the url; the assertion
        // reads it from lecturers.get(0), the lecturer opened above.
        assertEquals(server.state().lecturers.get(0).teaching_experience,
                opened(detail, WebDescActivity.class).getStringExtra("url"));

        // A rookie lecturer has the rookie-camp tab alone.
        tap(screen(main), "张三");
        LecturerDetailActivity rookie = next(main, LecturerDetailActivity.class);
        ViewPager tabs = rookie.findViewById(R.id.viewpager);
        waitFor(() -> texts(page(tabs, 0)).contains("[新人讲师试讲：职场礼仪]"));
        assertEquals(1, tabs.getAdapter().getCount());
        assertTrue(texts(screen(rookie)).contains("[菜鸟训练营]"));

        // A lecturer the server does not know: the more button has nothing to open.
        LecturerDetailActivity unknown = start(LecturerDetailActivity.class,
                new Intent(main, LecturerDetailActivity.class).putExtra("lecturerId", "99").putExtra("is_format", 1));
        // The toast follows the server's reply, so it is awaited rather than read at once.
        waitFor(() -> "讲师不存在".equals(toast()));
        click(unknown, R.id.tv_more);
        assertNull(shadowOf(unknown).getNextStartedActivity());
    }

    @Test
    public void rookieZoneShowsTheLabelMentorAndRewardLogs() {
        login(MOBILE, PASSWORD);
        CaiNiaoActivity zone = rookieZone();
        ViewPager pager = zone.findViewById(R.id.viewpager);
        // Waits for the seeded reward log, 50 credits for the course 新人讲师试讲：职场礼仪, to appear on the
        // first tab before the header is read.
        waitFor(() -> texts(page(pager, 0)).contains("[课程《新人讲师试讲：职场礼仪》收到打赏]"));
        String shown = texts(screen(zone));
        // 50 received: label 见习菜鸟, 50 more to 进阶菜鸟; mentor from the approved application.
        assertTrue(shown, shown.contains("[见习菜鸟]") && shown.contains("[50]")
                && shown.contains("[累计收到的打赏学分：50]") && shown.contains("[我的推荐导师：王老师]"));
        assertTrue(texts(page(pager, 0)).contains("[学分：50]"));

        tap(screen(zone), "我的打赏");
        settle();
        assertFalse(texts(page(pager, 1)).contains("收到打赏"));
    }

    @Test
    public void rookieRewardLogsLoadEveryPage() {
        // Twenty added logs of 300 each for member 1; with the seeded reward log that is 21 rows,
        // a count reached only if the list asked for a further page.
        for (int i = 0; i < 20; i++) {
            rewardEnough(1);
        }
        login(MOBILE, PASSWORD);
        RecyclerView list = page(rookieZone().findViewById(R.id.viewpager), 0).findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(21, CourseMyTest.rows(list));
    }

    @Test
    public void applyingForTheRookieZoneIsRecorded() {
        login(MEMBER2, PASSWORD);
        CaiNiaoActivity zone = rookieZone();
        // The zone shows its first status block, whose btn_open leads to the application form.
        waitFor(() -> zone.findViewById(R.id.llyt_status_1).isShown());
        click(zone, R.id.btn_open);
        CaiNiaoApplyForActivity apply = next(zone, CaiNiaoApplyForActivity.class);
        // The phone field names the recommending lecturer: the server keeps it as recommend, and
        // the next test shows an unknown number being refused.
        type(apply, R.id.et_phone, "13900000002");
        type(apply, R.id.et_desc, "想讲沟通课");
        click(apply, R.id.btn_apply_for);
        waitFor(apply::isFinishing);
        assertEquals("申请已提交，请等待审核", toast());
        assertTrue(server.state().applies.stream().anyMatch(a -> a.mid == 2 && "rookie".equals(a.kind)
                && "13900000002".equals(a.recommend) && "想讲沟通课".equals(a.description)));
    }

    @Test
    public void rookieZoneApplicationChecksItsForm() {
        login(MEMBER2, PASSWORD);
        CaiNiaoApplyForActivity apply = start(CaiNiaoApplyForActivity.class);
        // Ten digits fail the phone check and an empty reason fails next; both are refused with a
        // toast at once, with no wait for the server.
        type(apply, R.id.et_phone, "1390000000");
        type(apply, R.id.et_desc, "想讲沟通课");
        click(apply, R.id.btn_apply_for);
        assertEquals("请输入正确的手机号码", toast());
        type(apply, R.id.et_phone, "13900000002");
        type(apply, R.id.et_desc, "");
        click(apply, R.id.btn_apply_for);
        assertEquals("请输入申请原因", toast());
        // A number that is no lecturer's: the server refuses, the form stays.
        type(apply, R.id.et_phone, "13911112222");
        type(apply, R.id.et_desc, "想讲沟通课");
        click(apply, R.id.btn_apply_for);
        waitFor(() -> "推荐导师不存在".equals(toast()));
        assertFalse(apply.isFinishing());
        // The one record is the seeded application, so none of the three refused submissions was
        // stored.
        assertEquals(1, server.state().applies.size());
    }

    /**
     * Waits until the certificate image has a drawable, then taps the save action and returns the
     * toast, whose text is 图片已保存至 followed by the saved file's path.
     */
    private static String saveCertificate(android.app.Activity screen) {
        ImageView image = screen.findViewById(R.id.iv_certificate);
        waitFor(() -> image.getDrawable() != null);
        click(screen, R.id.tv_right);
        return toast();
    }

    @Test
    public void rookieCertificateIsShownAndSaved() {
        rewardEnough(1);
        login(MOBILE, PASSWORD);
        CaiNiaoActivity zone = rookieZone();
        // With the extra reward the zone shows its third status block, which holds btn_graduate.
        waitFor(() -> zone.findViewById(R.id.llyt_status_3).isShown());
        click(zone, R.id.btn_graduate);
        // The certificate screen does not start at once, so its start is awaited before next takes
        // it.
        waitFor(() -> shadowOf(zone).peekNextStartedActivity() != null);
        RookieLecturerCertificateActivity cer = next(zone, RookieLecturerCertificateActivity.class);
        assertTrue(texts(screen(cer)).contains("[优秀导师证书]"));
        String saved = saveCertificate(cer);
        // The path ends in the member's mobile number plus rookiecer.jpg, and stripping the prefix
        // gives a file on disk that is not empty.
        assertTrue(saved, saved.startsWith("图片已保存至") && saved.endsWith("/" + MOBILE + "rookiecer.jpg"));
        assertTrue(new File(saved.substring("图片已保存至".length())).length() > 0);
    }

    @Test
    public void lecturerCertificateIsShownAndSaved() {
        // Member 1 holds the lecturer certificate but not yet the rookie one.
        login(MOBILE, PASSWORD);
        MainActivity main = start(MainActivity.class);
        ((RadioButton) main.findViewById(R.id.rbtn_me)).setChecked(true);
        settle();
        // The lecturer certificate is reached from the avatar through the profile's llyt_cer
        // entry, not from the rookie zone.
        click(main, R.id.rlyt_avatar);
        UserProfileActivity profile = next(main, UserProfileActivity.class);
        click(profile, R.id.llyt_cer);
        waitFor(() -> shadowOf(profile).peekNextStartedActivity() != null);
        LecturerCertificateActivity cer = next(profile, LecturerCertificateActivity.class);
        assertTrue(texts(screen(cer)).contains("[毕业证书]"));
        // Saved under the mobile number plus cer.jpg, where the rookie certificate uses
        // rookiecer.jpg.
        String saved = saveCertificate(cer);
        assertTrue(saved, saved.endsWith("/" + MOBILE + "cer.jpg"));
    }

    /** A temporary member is sent to the fee page by either certificate. */
    @Test
    public void certificatesSendATemporaryMemberToTheFeePage() {
        // members.get(1) is the member who logs in with MEMBER2; marking them a rookie lecturer
        // and adding a reward brings their zone to the graduate status.
        State.Member temporary = server.state().members.get(1);
        temporary.is_rookie_lecturer = 1;
        rewardEnough(temporary.mid);
        login(MEMBER2, PASSWORD);
        CaiNiaoActivity zone = rookieZone();
        waitFor(() -> zone.findViewById(R.id.llyt_status_3).isShown());
        click(zone, R.id.btn_graduate);
        waitFor(() -> shadowOf(zone).peekNextStartedActivity() != null);
        // In place of a certificate, the graduate button opens the fee page and shows a toast
        // asking for the fee first.
        opened(zone, MemberShipFeeActivity.class);
        assertEquals("请先缴纳会员学费", toast());

        // The profile is started directly, still logged in as member 2; its certificate entry also
        // leads to the fee page.
        UserProfileActivity profile = start(UserProfileActivity.class);
        click(profile, R.id.llyt_cer);
        waitFor(() -> shadowOf(profile).peekNextStartedActivity() != null);
        opened(profile, MemberShipFeeActivity.class);
    }

    @Test
    public void coffeeDojoOpensFromTheHomeMenu() {
        MainActivity main = home();
        tap(screen(main), "咖啡道场");
        CoffeeCenterActivity dojo = next(main, CoffeeCenterActivity.class);
        assertTrue(texts(screen(dojo)).contains("[咖啡道场][咖啡道场是会员线下交流的空间"));
    }
}
