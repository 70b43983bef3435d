/*
 * Shows short styled Toasty toasts against the application context, picking the style from an
 * integer type code or using the info style for string resources.
 */
package com.fennolio.aihui.utils;

import android.support.annotation.IntDef;
import android.widget.Toast;

import com.fennolio.aihui.app.App;

import es.dmoral.toasty.Toasty;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 *
 * @description:toast工具类
 */
public class ToastUtil {

    /**
     * The toast styles showMessage knows: 1 success, 2 error, 3 info, 4 plain, 5 warning.
     */
    @IntDef({1, 2, 3, 4, 5})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    /**
     * Uses the plain style, type 4.
     */
    public static void show(String message){
        showMessage(4,message);
    }

    /**
     * 展示toast<br/>
     * 1.SUCCESS<br/>
     * 2.ERROR<br/>
     * 3.INFO<br/>
     * 4.DAFAULT<br/>
     * 5.WARNING<br/>
     * @param type
     * @param message
     */
    public static void showMessage(int type, String message) {
        // Although the default label comes before case 5, type 5 still matches its own case.
        // Default catches 4 and any unlisted value, so showMessage(0, "x") or showMessage(9, "x")
        // shows a plain toast.
        switch (type) {
            case 1:
                Toasty.success(App.getInstance(), message, Toast.LENGTH_SHORT).show();
                break;
            case 2:
                Toasty.error(App.getInstance(), message, Toast.LENGTH_SHORT).show();
                break;
            case 3:
                Toasty.info(App.getInstance(), message, Toast.LENGTH_SHORT).show();
                break;
            default:
                Toasty.normal(App.getInstance(), message, Toast.LENGTH_SHORT).show();
                break;
            case 5:
                Toasty.warning(App.getInstance(), message, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /*****
     * toast将固定消息显示<br/>
     * @param stringId
     */
    public static void show(int stringId) {
        // Unlike show(String), this uses the info style. The resource is resolved through the
        // application context, so an unknown id fails at getString.
        Toasty.info(App.getInstance(), App.getInstance().getString(stringId), Toast.LENGTH_SHORT).show();
    }
}
