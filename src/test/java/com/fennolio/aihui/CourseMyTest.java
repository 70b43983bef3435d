/*
 * Checks the Me tab's course screens against the backend: enrolled courses listed apart from
 * expired ones, an enrolment's detail reached from its message with its comment box, the
 * collection list, and the paging of both lists. Tests first enrol or collect through the detail
 * screen with CourseDetailTest's helpers, then open MainActivity on its Me tab, click an entry and
 * take the started screen with next. Paging is checked by adding rows to the backend's state
 * before sign-in and counting the adapter's data after scrolling.
 */
package com.fennolio.aihui;

import static com.fennolio.aihui.CourseDetailTest.dialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import backend.State;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennolio.aihui.ui.activity.CourseCollectionActivity;
import com.fennolio.aihui.ui.activity.CourseDetailActivity;
import com.fennolio.aihui.ui.activity.CourseMyActivity;
import com.fennolio.aihui.ui.activity.CourseMyDetailActivity;
import com.fennolio.aihui.ui.activity.MainActivity;
import com.fennolio.aihui.ui.activity.MessageActivity;
import com.fennolio.aihui.ui.adapter.ViewPagerAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** My enrolled and expired courses, an enrolment's detail and its comment, my collection. */
public class CourseMyTest extends Harness {

    /** The main screen on its Me tab. */
    static MainActivity me() {
        // Checking the Me radio button switches tabs as a tap would; settle lets the tab's content
        // load.
        MainActivity main = start(MainActivity.class);
        ((RadioButton) main.findViewById(R.id.rbtn_me)).setChecked(true);
        settle();
        return main;
    }

    /**
     * Switches the pager without animation and returns that page's view: 0 is the enrolled list, 1
     * the expired one.
     */
    static View page(CourseMyActivity mine, int index) {
        ViewPager pager = mine.findViewById(R.id.viewpager);
        pager.setCurrentItem(index, false);
        settle();
        return ((ViewPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    static String opened(Activity from) {
        // Takes the last activity started from the screen, consuming it, and returns the courseId
        // a tapped row passed on.
        return shadowOf(from).getNextStartedActivity().getStringExtra("courseId");
    }

    /** The rows a list holds once scrolled to its end until no page is left. */
    static int rows(RecyclerView list) {
        // Four scroll rounds; the count comes from the adapter's data, so a load-more footer row
        // is not counted.
        for (int i = 0; i < 4; i++) {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            settle();
        }
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    @Test
    public void enrolledAndExpiredCoursesAreListedApart() {
        // Enrolling in the new 20-credit course puts a second course, beside 销售实战训练营, in the
        // enrolled list.
        State.Course course = CourseDetailTest.newCourse(server);
        login(MOBILE, PASSWORD);
        CourseDetailActivity detail = CourseDetailTest.detail(course.title);
        CourseDetailTest.enrol(detail, "学分支付(20学分)");
        waitFor(() -> "评价".equals(CourseDetailTest.apply(detail)));

        MainActivity main = me();
        click(main, R.id.llyt_me_course);
        CourseMyActivity mine = next(main, CourseMyActivity.class);
        View doing = page(mine, 0);
        waitFor(() -> texts(doing).contains("[商务礼仪线下课]"));
        assertTrue(texts(doing).contains("[销售实战训练营]"));
        assertFalse(texts(doing).contains("团队管理工作坊"));
        // The expired page holds only 团队管理工作坊, and tapping it opens course 4.
        View overdue = page(mine, 1);
        waitFor(() -> texts(overdue).contains("[团队管理工作坊]"));
        assertFalse(texts(overdue).contains("销售实战训练营") || texts(overdue).contains("商务礼仪线下课"));
        tap(overdue, "团队管理工作坊");
        assertEquals("4", opened(mine));
    }

    @Test
    public void enrolmentDetailFromItsMessageTakesAComment() {
        login(MOBILE, PASSWORD);
        MainActivity main = me();
        click(main, R.id.iv_message);
        MessageActivity messages = next(main, MessageActivity.class);
        View list = messages.findViewById(R.id.recyclerView);
        // The 报名成功 message leads to that enrolment's detail, which shows its number, course, state
        // and address.
        waitFor(() -> find(list, "报名成功") != null);
        tap(list, "报名成功");
        CourseMyDetailActivity mine = next(messages, CourseMyDetailActivity.class);
        waitFor(() -> texts(screen(mine)).contains("[课程单号：E2023111521]"));
        String shown = texts(screen(mine));
        assertTrue(shown, shown.contains("[销售实战训练营]") && shown.contains("[未开始]")
                && shown.contains("[开课地址：上海市浦东新区世纪大道100号]"));

        click(mine, R.id.btn_comment);
        View box = dialog();
        // An empty comment is refused before any request.
        click(box.findViewById(R.id.tv_comment));
        assertEquals("请输入评价内容", toast());
        ((EditText) box.findViewById(R.id.et_comment)).setText("场地很方便");
        click(box.findViewById(R.id.tv_comment));
        waitFor(() -> "评价成功".equals(toast()));
        // The comment is tied to the enrolment's course 3 and to enrolment 21.
        State.Comment added = server.state().comments.get(server.state().comments.size() - 1);
        assertEquals("场地很方便", added.content);
        assertEquals(3, added.cid);
        assertEquals(21, added.eid);

        // An enrolment the server does not know has no course to comment on.
        CourseMyDetailActivity unknown = start(CourseMyDetailActivity.class,
                new Intent(mine, CourseMyDetailActivity.class).putExtra("courseId", "999"));
        // For enrolment 999 the server answers 报名记录不存在; with no course loaded the comment button
        // opens no dialog, so the shown count stays the same.
        waitFor(() -> "报名记录不存在".equals(toast()));
        int dialogs = ShadowDialog.getShownDialogs().size();
        click(unknown, R.id.btn_comment);
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void collectionListsTheCollectedCourses() {
        login(MOBILE, PASSWORD);
        CourseDetailActivity detail = CourseDetailTest.detail("高效沟通公开课");
        click(detail, R.id.iv_collect);
        waitFor(() -> "收藏成功".equals(toast()));

        MainActivity main = me();
        click(main, R.id.llyt_me_collection);
        CourseCollectionActivity collection = next(main, CourseCollectionActivity.class);
        View list = collection.findViewById(R.id.recyclerView);
        waitFor(() -> texts(list).contains("[高效沟通公开课]"));
        assertTrue(texts(screen(collection)).contains("[课程收藏]"));
        // Tapping 时间管理公开课, already in member 1's collection, opens course 1.
        tap(list, "时间管理公开课");
        assertEquals("1", opened(collection));
    }

    /** Both lists ask for their next page at their end, until the server has no more. */
    @Test
    public void myListsLoadEveryPage() {
        // Adds 20 courses with an enrolment and a collection each for member 1 (courses 200 to
        // 219, enrolments 300 to 319, collects 400 to 419); with the one each list already had,
        // both come to 21 rows.
        for (int i = 0; i < 20; i++) {
            State.Course c = new State.Course();
            c.id = 200 + i;
            c.title = "加开线下课" + i;
            server.state().courses.add(c);
            State.Enroll e = new State.Enroll();
            e.id = 300 + i;
            e.sn = "E" + e.id;
            e.mid = 1;
            e.cid = c.id;
            server.state().enrolls.add(e);
            State.Collect x = new State.Collect();
            x.id = 400 + i;
            x.mid = 1;
            x.cid = c.id;
            server.state().collects.add(x);
        }
        login(MOBILE, PASSWORD);
        MainActivity main = me();
        click(main, R.id.llyt_me_course);
        CourseMyActivity mine = next(main, CourseMyActivity.class);
        RecyclerView doing = page(mine, 0).findViewById(R.id.recyclerView);
        // Waits for the first page so rows does not scroll an empty list.
        waitFor(() -> doing.getAdapter().getItemCount() > 0);
        assertEquals(21, rows(doing));

        // The main screen is still reachable, so its collection entry opens the second list.
        click(main, R.id.llyt_me_collection);
        RecyclerView collected = next(main, CourseCollectionActivity.class).findViewById(R.id.recyclerView);
        assertEquals(21, rows(collected));
    }
}
