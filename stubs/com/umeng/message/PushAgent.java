package com.umeng.message;

import android.content.Context;
import android.util.Log;

/**
 * Plain stand-in for the Umeng push service, which is not rebuilt here: there is no push
 * channel, so registration always fails; the click handler is kept so a message can be handed
 * to it.
 */
public class PushAgent {

    private static final String TAG = "PushAgent";
    private static PushAgent sInstance;

    private boolean mDebugMode;
    private UmengNotificationClickHandler mNotificationClickHandler;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PushAgent();
        }
        return sInstance;
    }

    public void setDebugMode(boolean debugMode) {
        mDebugMode = debugMode;
    }

    public void register(IUmengRegisterCallback callback) {
        String reason = "no push service in this build";
        if (mDebugMode) {
            Log.d(TAG, "register failed: " + reason);
        }
        callback.onFailure("-1", reason);
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        mNotificationClickHandler = handler;
    }

    public UmengNotificationClickHandler getNotificationClickHandler() {
        return mNotificationClickHandler;
    }
}
