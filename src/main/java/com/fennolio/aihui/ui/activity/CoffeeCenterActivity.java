/*
 * Shows a plain screen from activity_coffee_center with only a toolbar title; launcher starts it
 * through LauncherHelper.
 */
package com.fennolio.aihui.ui.activity;

import android.content.Context;

import com.fennolio.aihui.R;
import com.fennolio.aihui.base.BaseNormalActivity;
import com.fennolio.corelibrary.app.LauncherHelper;

/**
 * 咖啡道场
 */

public class CoffeeCenterActivity extends BaseNormalActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_coffee_center;
    }

    /**
     * This is a static entry point, so a caller needs only a Context to open the screen.
     */
    public static void launcher(Context context) {
        LauncherHelper.getInstance().launcherActivity(context, CoffeeCenterActivity.class);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void setUpView() {
        setUpToolbar("咖啡道场");
    }
}
