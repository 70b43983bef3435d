/*
 * Detects MIUI and Flyme builds from build strings, and adjusts the status bar of an activity's
 * window: icon colour, tint, see-through layout, and the extra height a title bar needs beneath
 * it. After immersiveStatusBar the content starts under the bar, and setHeightAndPadding can push
 * a title view down by the bar's height. Each status-bar method does nothing below the SDK level
 * it checks.
 */
package com.fennolio.corelibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 功能描述：状态栏相关。Only public Android API is used, each call guarded by the SDK level it needs.
 */
public class SystemBarHelper {

    /**
     * MIUI 6 及以上。Read from the build: a Xiaomi device whose incremental version starts with the
     * MIUI major version, as in "V6.6.3.0.KXDCNCF".
     */
    public static boolean isMIUI6Later() {
        // Both the manufacturer and the version must match, so a build from any other manufacturer
        // is false whatever its incremental string says.
        return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER)
                && majorVersion(Build.VERSION.INCREMENTAL, "^V?(\\d+)\\.") >= 6;
    }

    /**
     * Flyme 4 及以上。Read from the build's display id, as in "Flyme OS 4.5.4.2U".
     */
    public static boolean isFlyme4Later() {
        // Unlike the MIUI check, any manufacturer counts here; only the Flyme number in the
        // display id matters.
        return majorVersion(Build.DISPLAY, "Flyme(?: OS)? (\\d+)") >= 4;
    }

    private static int majorVersion(String text, String regex) {
        // Null text is matched as empty, and the pattern is compiled on each call with case
        // ignored. find() takes the first match anywhere: for "V6.6.3.0.KXDCNCF" with the MIUI
        // pattern, group 1 is "6". No match gives -1, which is below every threshold.
        Matcher matcher = Pattern.compile(regex, Pattern.CASE_INSENSITIVE).matcher(text == null ? "" : text);
        return matcher.find() ? Integer.parseInt(matcher.group(1)) : -1;
    }

    /**
     * 状态栏黑色图标(API 23+)。Vendor systems below API 23 are left as they are.
     */
    public static void setStatusBarDarkMode(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            // OR-ing keeps whatever other UI flags the decor view already has.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * 设置状态栏颜色(API 21+)
     *
     * @param alpha 叠加在颜色上的黑色的透明度，0为原色，1为黑色
     */
    public static void tintStatusBar(Activity activity, int color, float alpha) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // Translucent status is cleared and bar background drawing is enabled, since
            // setStatusBarColor only takes effect with both.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Each RGB channel is scaled by 1 - alpha and rounded, and the colour's own alpha is
            // kept. For example, red 200 with alpha 0.25 gives 200 * 0.75 + 0.5 = 150.5, so 150.
            float keep = 1 - alpha;
            window.setStatusBarColor(Color.argb(Color.alpha(color), (int) (Color.red(color) * keep + 0.5f),
                    (int) (Color.green(color) * keep + 0.5f), (int) (Color.blue(color) * keep + 0.5f)));
        }
    }

    /**
     * 沉浸式状态栏：内容延伸到透明(API 21+)或半透明(API 19-20)的状态栏下
     */
    public static void immersiveStatusBar(Activity activity) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            View decor = window.getDecorView();
            // LAYOUT_FULLSCREEN lays the content out from the top of the screen, under the
            // transparent bar. LAYOUT_STABLE keeps the insets given to the content steady as bars
            // show or hide.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On API 19-20 the translucent flag is the only way to draw under the bar, and the
            // system gives it its own semi-transparent shade.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 为沉浸式状态栏下的标题栏增加状态栏的高度和顶部内边距(API 19+)
     */
    public static void setHeightAndPadding(Context context, View view) {
        // Calling this twice on the same view adds the height and padding twice, since nothing
        // records that it was already done.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int statusBarHeight = getStatusBarHeight(context);
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            // Only a fixed height grows; wrap_content grows with the padding by itself.
            if (lp != null && lp.height > 0) {
                // For example, a 48 px title under a 24 px status bar becomes 72 px, and its top
                // padding also grows by 24 px.
                lp.height += statusBarHeight;
                view.setLayoutParams(lp);
            }
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight,
                    view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    private static int getStatusBarHeight(Context context) {
        // Looks up the platform's status_bar_height dimension by name. If it isn't found, 0 is
        // returned and the view ends up unchanged.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
