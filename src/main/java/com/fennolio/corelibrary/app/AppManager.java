/*
 * Keeps one process-wide stack of weakly held activities. Each add first drops the entries that
 * have already been collected, then pushes the new activity on top.
 */
package com.fennolio.corelibrary.app;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Stack;

/**
 * 功能描述：Activity栈管理
 */
public class AppManager {
    /**
     * The instance is created eagerly, and the private constructor stops any other instance from
     * being made.
     */
    private static final AppManager sInstance = new AppManager();

    /**
     * Held weakly, because nothing removes an activity when it is destroyed.
     */
    private final Stack<WeakReference<Activity>> mActivityStack = new Stack<>();

    private AppManager() {
    }

    public static AppManager getInstance() {
        return sInstance;
    }

    /**
     * 添加Activity到栈顶，同时清掉已被回收的
     */
    public void addActivity(Activity activity) {
        // The removal goes through the iterator so that pruning during the loop does not break the
        // iteration.
        for (Iterator<WeakReference<Activity>> it = mActivityStack.iterator(); it.hasNext(); ) {
            if (it.next().get() == null) {
                it.remove();
            }
        }
        mActivityStack.push(new WeakReference<>(activity));
    }
}
