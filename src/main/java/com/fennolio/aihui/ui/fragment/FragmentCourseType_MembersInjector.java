package com.fennolio.aihui.ui.fragment;

import com.fennolio.aihui.base.BaseLazyFragment_MembersInjector;
import com.fennolio.aihui.mvp.presenter.fragment.CoursePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the CoursePresenter into FragmentCourseType through the BaseLazyFragment injector, where
 * mPresenter is declared.
 */
public final class FragmentCourseType_MembersInjector
        implements MembersInjector<FragmentCourseType> {
    private final Provider<CoursePresenter> mPresenterProvider;

    public FragmentCourseType_MembersInjector(
            Provider<CoursePresenter> mPresenterProvider) {
        // Checked only when assertions are enabled.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<FragmentCourseType> create(
            Provider<CoursePresenter> mPresenterProvider) {
        return new FragmentCourseType_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(FragmentCourseType instance) {
        // A null instance fails with NullPointerException before injection.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseLazyFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
