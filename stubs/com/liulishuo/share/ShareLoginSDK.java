package com.liulishuo.share;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Plain stand-in for the share/sign-in SDK, which is not rebuilt here: keeps the settings and
 * asks the PackageManager whether a client app is installed.
 */
public class ShareLoginSDK {

    static final String WEIXIN_PACKAGE = "com.tencent.mm";
    static final String QQ_PACKAGE = "com.tencent.mobileqq";

    static SlConfig sConfig;

    public static void init(Context context, SlConfig config) {
        sConfig = config;
    }

    public static boolean isWeiXinInstalled(Context context) {
        return isInstalled(context, WEIXIN_PACKAGE);
    }

    public static boolean isQQInstalled(Context context) {
        return isInstalled(context, QQ_PACKAGE);
    }

    static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
