/*
 * Dagger module that hands out the Activity given to its constructor; provideActivity returns that
 * same instance under the PreActivity scope.
 */
package com.fennolio.aihui.di.module;

import android.app.Activity;

import com.fennolio.aihui.di.scope.PreActivity;

import dagger.Module;
import dagger.Provides;

/**
 * 为Activity提供上下文对象(Activity)
 */
@Module
public class ActivityModule {
    private Activity mActivity;

    public ActivityModule(Activity activity){
        mActivity = activity;
    }

    @PreActivity//注解Activity(运行时注解)
    @Provides//提供依赖
    public Activity provideActivity() {
        return mActivity;
    }
}
