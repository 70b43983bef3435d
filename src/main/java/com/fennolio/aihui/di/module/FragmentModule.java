/*
 * Dagger module that supplies the Activity hosting the given Fragment under the PreFragment scope.
 */
package com.fennolio.aihui.di.module;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.fennolio.aihui.di.scope.PreFragment;

import dagger.Module;
import dagger.Provides;

/**
 * 为Fragment提供Context
 */
@Module
public class FragmentModule {
    private Fragment mFragment;

    public FragmentModule(Fragment fragment) {
        mFragment = fragment;
    }

    @PreFragment//注意仍然是提供Activity防止创建新的实例
    @Provides
    public Activity provideActivity() {
        // getActivity() returns null while the fragment is not attached, so this provider must run
        // only after attach.
        return mFragment.getActivity();
    }

}
