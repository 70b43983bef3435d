/*
 * Stores and reads string and boolean values by key in the app's default SharedPreferences,
 * reached through the application held by Global. Each call looks the preferences up again. Writes
 * use apply, so a read right after a write already sees the new value.
 */
package com.fennolio.corelibrary.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.fennolio.corelibrary.app.Global;

/**
 * 功能描述：SharedPreferences存取，全部存在应用默认的SharedPreferences文件中
 */
public class SharedPreferenceUtil {

    /**
     * @return String 未保存时为空字符串
     */
    public static String get(String key) {
        return get(key, "");
    }

    public static String get(String key, String defValue) {
        return preferences().getString(key, defValue);
    }

    public static boolean get(String key, boolean defValue) {
        // If the key holds a value of another type, getBoolean throws ClassCastException instead
        // of returning the default; getString behaves the same way.
        return preferences().getBoolean(key, defValue);
    }

    public static void put(String key, String value) {
        // apply returns at once and writes to disk in the background; unlike commit, it gives no
        // success result.
        preferences().edit().putString(key, value).apply();
    }

    public static void put(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    private static SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(Global.getInstance());
    }
}
