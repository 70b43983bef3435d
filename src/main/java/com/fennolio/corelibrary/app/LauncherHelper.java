package com.fennolio.corelibrary.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * 功能描述：启动Activity
 */
public class LauncherHelper {
    private static final LauncherHelper sInstance = new LauncherHelper();

    private LauncherHelper() {
    }

    public static LauncherHelper getInstance() {
        return sInstance;
    }

    public void launcherActivity(Context context, Class<?> cls) {
        launcherActivity(context, cls, null);
    }

    /**
     * @param extras 可为null
     */
    public void launcherActivity(Context context, Class<?> cls, Bundle extras) {
        context.startActivity(createIntent(context, cls, extras));
    }

    /**
     * Starts the screen for a result, so context must be an Activity.
     *
     * @param extras 可为null
     */
    public void launcherActivity(Context context, Class<?> cls, Bundle extras, int requestCode) {
        ((Activity) context).startActivityForResult(createIntent(context, cls, extras), requestCode);
    }

    private static Intent createIntent(Context context, Class<?> cls, Bundle extras) {
        Intent intent = new Intent(context, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // A context that is not an Activity (the Application, for example) has no task to start in.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
