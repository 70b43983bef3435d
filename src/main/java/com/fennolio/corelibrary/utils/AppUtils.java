/*
 * Reads this app's version name, version code, package name, label and manifest meta-data through
 * the PackageManager of Global.getInstance(). The first three getters catch any exception and fall
 * back to an empty string or 0. getAppName and getMetaData catch only a missing package, so they
 * depend on Global's onCreate having run.
 */
package com.fennolio.corelibrary.utils;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.fennolio.corelibrary.app.Global;

/**
 * 功能描述：App相关
 */
public class AppUtils {
    /**
     * 获取当前应用的版本名
     *
     * @return String 版本名
     */
    public static String getVersionName() {
        try {
            PackageManager packageManager = Global.getInstance().getPackageManager();
            PackageInfo packInfo = packageManager.getPackageInfo(Global.getInstance().getPackageName(), 0);
            return packInfo.versionName;
        } catch (Exception e) {
            // Also the result when Global has no instance yet, since that NullPointerException is
            // caught here too.
            return "";
        }
    }

    /**
     * 获取当前应用的版本号
     *
     * @return int 版本号
     */
    public static int getVersionCode() {
        try {
            PackageManager packageManager = Global.getInstance().getPackageManager();
            PackageInfo packInfo = packageManager.getPackageInfo(Global.getInstance().getPackageName(), 0);
            return packInfo.versionCode;
        } catch (Exception e) {
            // Same fallback rule as getVersionName, with 0 in place of an empty string.
            return 0;
        }
    }

    /**
     * 获取当前应用的包名
     *
     * @return String 包名
     */
    public static String getPackageName() {
        try {
            PackageManager packageManager = Global.getInstance().getPackageManager();
            PackageInfo packInfo = packageManager.getPackageInfo(Global.getInstance().getPackageName(), 0);
            // Gives back the package name the query itself used, read from the PackageInfo.
            return packInfo.packageName;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * app名称
     */
    public static String getAppName() {
        PackageManager manager = null;
        ApplicationInfo info = null;
        try {
            manager = Global.getInstance().getPackageManager();
            info = manager.getApplicationInfo(Global.getInstance().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        // getApplicationLabel returns a CharSequence, which is cast to String here.
        return (String) manager.getApplicationLabel(info);
    }

    /**
     * 获得meta-data 信息
     *
     * @param metaKey 指 AndroidManifest.xml 中meta-data标签中的android:name属性值
     */
    public static String getMetaData(String metaKey) {
        PackageManager manager = null;
        ApplicationInfo info = null;
        try {
            manager = Global.getInstance().getPackageManager();
            // GET_META_DATA makes PackageManager fill info.metaData; without the flag it stays
            // null and every key would read as missing.
            info = manager.getApplicationInfo(Global.getInstance().getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Bundle.getString returns null when metaKey is absent; so does a manifest without meta-data.
        return info.metaData == null ? null : info.metaData.getString(metaKey);
    }
}
