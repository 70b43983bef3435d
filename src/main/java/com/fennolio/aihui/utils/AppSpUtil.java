package com.fennolio.aihui.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.fennolio.aihui.constants.Constant;
import com.fennolio.corelibrary.app.Global;

/**
 * The version of the app that last ran, kept in its own preferences file.
 */
public class AppSpUtil {

    private static final String SP_NAME = "app_sp";

    private static final AppSpUtil INSTANCE = new AppSpUtil();

    public static AppSpUtil getInstance() {
        return INSTANCE;
    }

    private SharedPreferences getSp() {
        return Global.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * "" when no version has been saved yet, never null.
     */
    public String getLocalVersionName() {
        return getSp().getString(Constant.KEY_VERSION_NAME, "");
    }

    public void saveVersion(String versionName, int versionCode) {
        getSp().edit()
                .putString(Constant.KEY_VERSION_NAME, versionName)
                .putInt(Constant.KEY_VERSION_CODE, versionCode)
                .apply();
    }
}
