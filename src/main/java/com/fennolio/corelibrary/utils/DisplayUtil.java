/*
 * Reads the application's display metrics through Global to report the screen width in pixels and
 * to turn dp values into pixels.
 */
package com.fennolio.corelibrary.utils;

import android.util.DisplayMetrics;

import com.fennolio.corelibrary.app.Global;

/**
 * 功能描述：屏幕尺寸相关
 */
public class DisplayUtil {

    /**
     * 屏幕宽度(px)
     */
    public static int width() {
        return metrics().widthPixels;
    }

    /**
     * dp转px，四舍五入
     */
    public static int dp2px(int dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 3 dp at density 1.5 gives
        // 4.5 + 0.5 = 5.0, so 5.
        return (int) (dp * metrics().density + 0.5f);
    }

    private static DisplayMetrics metrics() {
        return Global.getInstance().getResources().getDisplayMetrics();
    }
}
