package com.liulishuo.share;

import android.app.Activity;

import com.liulishuo.share.content.ShareContentWebPage;

/**
 * Plain stand-in for the share/sign-in SDK, which is not rebuilt here: no client app can share
 * in this build, so every share ends in the listener's error callback with the reason.
 */
public class SsoShareManager {

    public static void share(Activity activity, String shareType, ShareContentWebPage content, ShareStateListener listener) {
        String reason;
        if (ShareLoginSDK.sConfig == null) {
            reason = "ShareLoginSDK 未初始化";
        } else if (shareType != null && shareType.startsWith("WEIXIN")) {
            reason = ShareLoginSDK.isWeiXinInstalled(activity) ? "本环境不支持微信分享" : "未安装微信客户端";
        } else if (shareType != null && shareType.startsWith("QQ")) {
            reason = ShareLoginSDK.isQQInstalled(activity) ? "本环境不支持QQ分享" : "未安装QQ客户端";
        } else {
            reason = "不支持的分享类型：" + shareType;
        }
        listener.onError(reason);
    }

    /** Share result; every callback does nothing unless overridden. */
    public static class ShareStateListener {

        public void onSuccess() {
        }

        public void onCancel() {
        }

        public void onError(String msg) {
        }
    }
}
