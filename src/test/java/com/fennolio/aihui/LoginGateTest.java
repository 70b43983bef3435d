/*
 * Checks the Me tab's credits entry with and without a login: logged out, the tap starts the login
 * screen; logged in, it starts the credit detail.
 */
package com.fennolio.aihui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.RadioButton;

import com.fennolio.aihui.ui.activity.CreditDetailActivity;
import com.fennolio.aihui.ui.activity.LoginActivity;
import com.fennolio.aihui.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Shadows;

/** @CheckLogin, woven at build time: a guarded control of the Me tab. */
public class LoginGateTest extends Harness {

    /**
     * Starts the main screen on its Me tab, taps the credits entry and returns the class name of
     * the activity that tap started.
     */
    private String tapCredits() {
        MainActivity main = start(MainActivity.class);
        ((RadioButton) main.findViewById(R.id.rbtn_me)).setChecked(true);
        settle();
        click(main, R.id.llyt_me_credits);
        Intent started = Shadows.shadowOf(main).getNextStartedActivity();
        return started.getComponent().getClassName();
    }

    @Test
    public void loggedOutMemberIsSentToLogin() {
        assertEquals(LoginActivity.class.getName(), tapCredits());
    }

    @Test
    public void loggedInMemberGetsTheGuardedScreen() {
        login(MOBILE, PASSWORD);
        assertEquals(CreditDetailActivity.class.getName(), tapCredits());
    }
}
