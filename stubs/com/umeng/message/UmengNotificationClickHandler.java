package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

/**
 * Plain stand-in for the Umeng push service, which is not rebuilt here: handles a click on a
 * push notification whose action is custom. Does nothing unless overridden.
 */
public class UmengNotificationClickHandler {

    public void dealWithCustomAction(Context context, UMessage msg) {
    }
}
