/*
 * Fills the mRetrofitHelper field of an existing CourseDetailPresenter from a Provider. The
 * factory calls injectMembers right after construction, and Provider.get() is called on each
 * injection.
 */
package com.fennolio.aihui.mvp.presenter.activity;

import com.fennolio.aihui.api.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseDetailPresenter_MembersInjector
    implements MembersInjector<CourseDetailPresenter> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public CourseDetailPresenter_MembersInjector(
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  public static MembersInjector<CourseDetailPresenter> create(
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new CourseDetailPresenter_MembersInjector(mRetrofitHelperProvider);
  }

  @Override
  public void injectMembers(CourseDetailPresenter instance) {
    // A null instance fails here with a clear message instead of at the field assignment below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mRetrofitHelper = mRetrofitHelperProvider.get();
  }
}
