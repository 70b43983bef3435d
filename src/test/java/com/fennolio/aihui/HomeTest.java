/*
 * Exercises the home page, the course tab, the category lists, search, the tour application and
 * scan-to-check-in against the backend started by Harness. A tap can be followed in two ways:
 * opened() only checks the started intent and its extras, leaving the screen unbuilt, while next()
 * also builds it. Tests that add courses or lecturers do so through server.state() before any
 * screen loads, so the first request already sees them. Toasts the app raises itself are asserted
 * at once, and those that depend on a server reply are polled with waitFor.
 */
package com.fennolio.aihui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioButton;

import backend.State;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fennolio.aihui.constants.RequestCode;
import com.fennolio.aihui.ui.activity.CoffeeCenterActivity;
import com.fennolio.aihui.ui.activity.CourseCainiaoActivity;
import com.fennolio.aihui.ui.activity.CourseDetailActivity;
import com.fennolio.aihui.ui.activity.ExclusiveCourseActivity;
import com.fennolio.aihui.ui.activity.LecturerDetailActivity;
import com.fennolio.aihui.ui.activity.LecturerListActivity;
import com.fennolio.aihui.ui.activity.MainActivity;
import com.fennolio.aihui.ui.activity.SearchActivity;
import com.fennolio.aihui.ui.activity.SweepActivity;
import com.fennolio.aihui.ui.activity.WebActivity;
import com.fennolio.aihui.ui.adapter.ViewPagerAdapter;
import com.fennolio.corelibrary.utils.SharedPreferenceUtil;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Home page, course tab and category lists, search, tour the world, scan to check in. */
public class HomeTest extends Harness {

    static Intent opened(Activity from, Class<?> screen) {
        // Takes, and so consumes, the next started intent, so a later call sees the one after it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static void positive() {
        // Taps the positive button of the most recent dialog, which must be a MaterialDialog.
        click(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
    }

    static MainActivity home() {
        MainActivity main = start(MainActivity.class);
        // The seeded lecturer's name is used as the sign that the home data has been drawn.
        waitFor(() -> texts(screen(main)).contains("王老师"));
        return main;
    }

    @Test
    public void homeShowsTheServerDataAndEachEntryOpensItsScreen() {
        MainActivity main = home();
        View home = screen(main);
        // The config MainActivity fetched reaches the search box.
        waitFor(() -> texts(home).contains("[沟通]"));
        // The banner view's first child is taken to be its slide pager, with one page per backend
        // banner.
        ViewPager slides = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(server.state().banners.size(), slides.getAdapter().getCount());
        // Every five seconds the banner moves on to its next slide.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // After 5 seconds on the looper's clock, slide 0 has moved on to slide 1.
        assertEquals(1, slides.getCurrentItem());

        tap(home, "精品课程");
        // The three category entries open the same list screen, told apart only by the type extra:
        // 2, 1 and 0.
        assertEquals(2, opened(main, CourseCainiaoActivity.class).getIntExtra("type", -1));
        tap(home, "菜鸟训练营");
        assertEquals(1, opened(main, CourseCainiaoActivity.class).getIntExtra("type", -1));
        tap(home, "公开课");
        assertEquals(0, opened(main, CourseCainiaoActivity.class).getIntExtra("type", -1));
        tap(home, "文化超市");
        WebActivity web = next(main, WebActivity.class);
        assertTrue(texts(screen(web)).contains("[文化超市]"));
        // The web screen's URL comes from the app object of the backend config.
        assertEquals(server.state().config.getAsJsonObject("app").get("cultural_supermarket_url").getAsString(),
                shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        tap(home, "咖啡道场");
        opened(main, CoffeeCenterActivity.class);
        tap(home, "陈老师");
        // Lecturer and course taps pass their ids as strings, matching the seeded ids 2 and 4.
        assertEquals("2", opened(main, LecturerDetailActivity.class).getStringExtra("lecturerId"));
        tap(home, "团队管理工作坊");
        assertEquals("4", opened(main, CourseDetailActivity.class).getStringExtra("courseId"));
        click(main, R.id.tv_lecturer_more);
        opened(main, LecturerListActivity.class);
        click(main, R.id.flyt_search);
        opened(main, SearchActivity.class);
        click(main, R.id.tv_tour);
        Intent tour = opened(main, ExclusiveCourseActivity.class);
        assertEquals(0, tour.getIntExtra("type", -1));
        // The tour entry passes type 0 and the backend rules' tour score as a string.
        assertEquals(String.valueOf(server.state().rules.tour_score), tour.getStringExtra("score"));
    }

    /** The pages of the course tab: 公开课 (type 0, modality 1), then 线下课程 (0, 0). */
    @Test
    public void courseTabListsOpenAndOfflineCoursesAndOpensOne() {
        MainActivity main = start(MainActivity.class);
        ((RadioButton) main.findViewById(R.id.rbtn_category)).setChecked(true);
        // Checking the radio button switches to the course tab; settle lets the first page's
        // request return.
        settle();
        ViewPager pager = main.findViewById(R.id.viewpager);
        // Pages are read from the adapter by position: 0 holds open courses and 1 offline ones.
        View open = ((ViewPagerAdapter) pager.getAdapter()).getItem(0).getView();
        waitFor(() -> texts(open).contains("[时间管理公开课]"));
        assertTrue(texts(open).contains("[高效沟通公开课]"));
        assertFalse(texts(open).contains("销售实战训练营"));

        tap(screen(main), "线下课程");
        View offline = ((ViewPagerAdapter) pager.getAdapter()).getItem(1).getView();
        waitFor(() -> texts(offline).contains("[销售实战训练营]"));
        String rows = texts(offline);
        // Offline rows show a status and a credit price, and no open course may appear among them.
        assertTrue(rows, rows.contains("[未开始]") && rows.contains("[学分：50]") && rows.contains("[已结束]"));
        assertFalse(rows.contains("公开课]"));
        tap(offline, "销售实战训练营");
        assertEquals("3", opened(main, CourseDetailActivity.class).getStringExtra("courseId"));
    }

    /** Scrolled to its end, the list asks for and appends page 2. */
    @Test
    public void courseListLoadsItsSecondPageAtTheEnd() {
        // Twenty open courses (type 0, modality 1); with the two seeded open courses they make the
        // 22 rows counted at the end.
        for (int i = 1; i <= 20; i++) {
            State.Course c = new State.Course();
            c.id = 100 + i;
            c.title = "加开公开课" + i;
            c.type = 0;
            c.modality = 1;
            c.money = "0.00";
            server.state().courses.add(c);
        }
        MainActivity main = start(MainActivity.class);
        ((RadioButton) main.findViewById(R.id.rbtn_category)).setChecked(true);
        settle();
        ViewPager pager = main.findViewById(R.id.viewpager);
        View open = ((ViewPagerAdapter) pager.getAdapter()).getItem(0).getView();
        RecyclerView list = open.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() >= 15);
        // The first 15 rows do not yet include the seeded course, so it can only arrive with page
        // 2.
        assertFalse(texts(open).contains("[时间管理公开课]"));
        // Scrolls to the last row up to three times, settling after each, until page 2 brings the
        // seeded course.
        for (int i = 0; i < 3 && !texts(open).contains("[时间管理公开课]"); i++) {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            settle();
        }
        assertTrue(texts(open).contains("[时间管理公开课]"));
        // 22 rows and the footer saying there are no more.
        assertEquals(23, list.getAdapter().getItemCount());
    }

    @Test
    public void categoryListsFromTheHomeMenuShowTheirCourses() {
        MainActivity main = home();
        // Each menu tap on the home screen starts a fresh list screen, followed with next().
        tap(screen(main), "菜鸟训练营");
        CourseCainiaoActivity rookie = next(main, CourseCainiaoActivity.class);
        waitFor(() -> texts(screen(rookie)).contains("[新人讲师试讲：职场礼仪]"));
        String rows = texts(screen(rookie));
        assertTrue(rows, rows.contains("[菜鸟训练营]") && rows.contains("[新人讲师试讲：演讲入门]"));
        assertFalse(rows.contains("公开课]"));

        tap(screen(main), "精品课程");
        CourseCainiaoActivity best = next(main, CourseCainiaoActivity.class);
        waitFor(() -> texts(screen(best)).contains("[销售实战训练营]"));
        rows = texts(screen(best));
        assertTrue(rows, rows.contains("[精品课程]") && rows.contains("[团队管理工作坊]"));
        // The premium list holds neither open courses nor trial lectures.
        assertFalse(rows.contains("公开课]") || rows.contains("试讲"));
    }

    private static void search(SearchActivity search, String keyword) {
        EditText field = search.findViewById(R.id.et_content);
        field.requestFocus();
        // Robolectric keeps the activity's focus apart from the view tree's.
        shadowOf(search).setCurrentFocus(field);
        field.setText(keyword);
        // Fires the keyboard's search action as the IME would; settle lets the results return.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
    }

    @Test
    public void searchFindsCoursesAndLecturers() {
        MainActivity main = home();
        waitFor(() -> texts(screen(main)).contains("[沟通]"));
        click(main, R.id.flyt_search);
        SearchActivity search = next(main, SearchActivity.class);
        View view = screen(search);
        // The hint is the keyword the config supplied to the home search box.
        assertEquals("沟通", ((EditText) search.findViewById(R.id.et_content)).getHint().toString());

        search(search, "公开课");
        String rows = texts(view);
        assertTrue(rows, rows.contains("[时间管理公开课]") && rows.contains("[高效沟通公开课]"));
        assertFalse(rows.contains("销售实战训练营"));
        tap(view, "高效沟通公开课");
        assertEquals("2", opened(search, CourseDetailActivity.class).getStringExtra("courseId"));

        // The type switch opens a popup, and tapping its lecturer entry makes the following
        // searches look up lecturers.
        click(search, R.id.tv_search_type);
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_lecturer));
        search(search, "陈");
        rows = texts(view);
        assertTrue(rows, rows.contains("[陈老师]") && !rows.contains("王老师"));
        tap(view, "陈老师");
        Intent lecturer = opened(search, LecturerDetailActivity.class);
        assertEquals("2", lecturer.getStringExtra("lecturerId"));
        // A lecturer opened from search carries is_format 1 as well as its id.
        assertEquals(1, lecturer.getIntExtra("is_format", -1));
    }

    /** Twenty more courses and lecturers than a page holds: each result list loads its second page. */
    @Test
    public void searchResultsLoadEveryPage() {
        // Twenty courses and twenty lecturers share a keyword, more than one page holds, so each
        // list must load a second page.
        for (int i = 0; i < 20; i++) {
            State.Course c = new State.Course();
            c.id = 100 + i;
            c.title = "加开公开课" + i;
            c.money = "0.00";
            server.state().courses.add(c);
            State.Lecturer l = new State.Lecturer();
            l.id = 100 + i;
            l.name = l.nickname = "加聘讲师" + i;
            l.brief_info = "讲师" + i;
            server.state().lecturers.add(l);
        }
        SearchActivity search = start(SearchActivity.class);
        RecyclerView list = search.findViewById(R.id.recyclerView);
        search(search, "加开");
        assertEquals(20, CourseMyTest.rows(list));
        click(search, R.id.tv_search_type);
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_lecturer));
        search(search, "加聘");
        assertEquals(20, CourseMyTest.rows(list));
    }

    /** History: newest first, each keyword once, no empty keyword; an entry searches again or is deleted. */
    @Test
    public void searchHistoryIsKeptAndDeletable() {
        SearchActivity search = start(SearchActivity.class);
        // Four searches: the repeated keyword moves to the front instead of being stored twice,
        // and the empty one is not kept.
        search(search, "管理");
        search(search, "沟通");
        search(search, "管理");
        search(search, "");
        // The history is kept as a JSON array in shared preferences, which the second screen reads
        // back.
        assertEquals("[\"管理\",\"沟通\"]", SharedPreferenceUtil.get("key_search_history", ""));

        SearchActivity again = start(SearchActivity.class);
        View view = screen(again);
        assertTrue(texts(view).contains("[管理][沟通]"));
        // The delete icon sits in the same parent as the entry's text; deleting updates both
        // storage and the shown list.
        click(((View) find(view, "管理").getParent()).findViewById(R.id.iv_delete));
        assertEquals("[\"沟通\"]", SharedPreferenceUtil.get("key_search_history", ""));
        assertFalse(texts(view).contains("[管理]"));
        // Tapping a history entry searches for it again.
        tap(view, "沟通");
        settle();
        assertTrue(texts(view).contains("[高效沟通公开课]"));
    }

    @Test
    public void tourTheWorldApplicationTakesItsScore() {
        login(MOBILE, PASSWORD);
        // MainActivity is built after login, so the tour request runs as this member.
        MainActivity main = home();
        click(main, R.id.tv_tour);
        ExclusiveCourseActivity tour = next(main, ExclusiveCourseActivity.class);
        click(tour, R.id.btn_apply_for);
        // The dialog states the 500 credits to be taken before anything is sent.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("扣除报名学分500分"));
        positive();
        waitFor(tour::isFinishing);
        assertEquals("报名成功", toast());
        State.Member me = server.state().members.get(0);
        // Worked figures: the member had 500 credits, and 500 - 500 leaves 0.
        assertEquals(0, me.score);
        assertTrue(server.state().applies.stream().anyMatch(a -> a.mid == me.mid && "tour".equals(a.kind)));

        // The home page now knows, and so does the screen it opens.
        MainActivity later = home();
        waitFor(() -> texts(screen(later)).contains("[游学天下（已申请）]"));
        click(later, R.id.tv_tour);
        ExclusiveCourseActivity applied = next(later, ExclusiveCourseActivity.class);
        assertFalse(applied.findViewById(R.id.btn_apply_for).isEnabled());
        assertTrue(texts(screen(applied)).contains("[已申请]"));
    }

    @Test
    public void tourTheWorldIsRefusedWithoutEnoughScore() {
        // This member has 30 credits, short of the 500 needed, so the server refuses, the screen
        // stays open and the score is unchanged.
        login("13800000002", PASSWORD);
        MainActivity main = home();
        click(main, R.id.tv_tour);
        ExclusiveCourseActivity tour = next(main, ExclusiveCourseActivity.class);
        click(tour, R.id.btn_apply_for);
        positive();
        waitFor(() -> "学分不足".equals(toast()));
        assertFalse(tour.isFinishing());
        assertEquals(30, server.state().members.get(1).score);
    }

    /** The scanner as the home scan button starts it, handing back the text it decoded. */
    private SweepActivity scanner(MainActivity main) {
        click(main, R.id.iv_sweep);
        // The scan button starts the scanner for a result under the sweep request code.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertNotNull("no scanner", started);
        assertEquals(SweepActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(RequestCode.REQUEST_CODE_SWEEP, started.requestCode);
        return Robolectric.buildActivity(SweepActivity.class, started.intent).setup().get();
    }

    private void scan(MainActivity main, String text) {
        SweepActivity sweep = scanner(main);
        // Decoded text is fed straight in, which ends the scanner; its result is then handed back
        // to the main screen by hand.
        sweep.onScanQRCodeSuccess(text);
        assertTrue(sweep.isFinishing());
        shadowOf(main).receiveResult(sweep.getIntent(), shadowOf(sweep).getResultCode(),
                shadowOf(sweep).getResultIntent());
        settle();
    }

    @Test
    public void scanningACourseCodeChecksIn() {
        login(MOBILE, PASSWORD);
        // Camera permission is granted before the scan button is tapped, so the scanner can start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = home();
        // A check-in code is the apiurl prefix followed by a JSON object holding the course id.
        scan(main, "apiurl{\"course_id\":3}");
        waitFor(() -> "《销售实战训练营》签到成功".equals(toast()));
        assertTrue(server.state().attendances.stream().anyMatch(a -> a.mid == 1 && a.cid == 3));
    }

    @Test
    public void scanningChecksPermissionCodeAndEnrolment() {
        login(MOBILE, PASSWORD);
        MainActivity main = home();
        click(main, R.id.iv_sweep);
        // Without camera permission the tap shows this toast and asks the system for the
        // permission.
        assertEquals("获取相机权限失败，请授予应用相关权限", toast());
        // Only the system's permission request went out, not the scanner.
        assertEquals(null, shadowOf(main).getNextStartedActivityForResult().intent.getComponent());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // A code without the expected prefix is refused on the device.
        scan(main, "http://example.org/{\"course_id\":3}");
        assertEquals("该二维码非爱慧富签到或者注册二维码", toast());
        // Course 1 is not one this member enrolled in; course 3 is, so its first check-in succeeds
        // and the second is refused for the same day.
        scan(main, "apiurl{\"course_id\":1}");
        waitFor(() -> "您未报名该课程".equals(toast()));
        scan(main, "apiurl{\"course_id\":3}");
        waitFor(() -> toast().endsWith("签到成功"));
        scan(main, "apiurl{\"course_id\":3}");
        waitFor(() -> "您今天已签到".equals(toast()));
        // Only the one successful check-in was stored.
        assertEquals(1, server.state().attendances.size());
    }
}
