/*
 * Drives the app from its launcher activity through the first-run welcome pages to the main
 * screen. It then checks that the home screen shows the recommended courses and lecturers held in
 * the test server's state. A second launch must skip the welcome pages.
 */
package com.fennolio.aihui;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.fennolio.aihui.ui.activity.MainActivity;
import com.fennolio.aihui.ui.activity.SplashActivity;
import com.fennolio.aihui.ui.activity.WelcomeActivity;

import java.util.function.Consumer;

import org.junit.Test;

public class StartTest extends Harness {

    /** Splash, the welcome pages of a first run, then the main screen; AppStart shows each. */
    static MainActivity launch(Consumer<Activity> shown) {
        SplashActivity splash = start(SplashActivity.class);
        shown.accept(splash);
        waitFor(splash::isFinishing);
        WelcomeActivity welcome = next(splash, WelcomeActivity.class);
        shown.accept(welcome);
        ViewPager pager = welcome.findViewById(R.id.viewpager);
        // Jumps to the last welcome page without animation (the false argument), so the pages that
        // leave the welcome screen are laid out as children before the loop below.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        settle();
        // Clicks every laid-out page that has a listener rather than looking a button up by id;
        // the assertion after the loop then requires one of those clicks to have finished
        // WelcomeActivity.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.hasOnClickListeners()) {
                click(page);
            }
        }
        assertTrue(welcome.isFinishing());
        return next(welcome, MainActivity.class);
    }

    @Test
    public void launcherReachesMainWithTheHomeDataTheServerSent() {
        // The callback is a no-op here; launch hands it each screen only so that other tests can
        // inspect the screens on the way.
        MainActivity main = launch(screen -> { });
        // The home data arrives after the main screen is shown, so the test waits for the
        // recommended-courses heading before it reads all the texts once.
        waitFor(() -> texts(main.getWindow().getDecorView()).contains("推荐课程"));
        String screen = texts(main.getWindow().getDecorView());
        // Recommended courses and lecturers come from index/index.
        server.state().courses.stream().filter(c -> c.recommend == 1)
                .forEach(c -> assertTrue(screen, screen.contains(c.title)));
        server.state().lecturers.stream().filter(l -> l.recommend == 1)
                .forEach(l -> assertTrue(screen, screen.contains(l.nickname)));
        assertTrue(screen, screen.contains("[首页][课程][我的]"));
        // A second start goes straight to the main screen.
        SplashActivity again = start(SplashActivity.class);
        waitFor(again::isFinishing);
        next(again, MainActivity.class);
    }
}
