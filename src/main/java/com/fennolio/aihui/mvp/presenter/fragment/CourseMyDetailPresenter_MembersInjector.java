/*
 * Sets mRetrofitHelper on a CourseMyDetailPresenter, asking the provider for a new value on every
 * injectMembers call; create only wraps the constructor.
 */
package com.fennolio.aihui.mvp.presenter.fragment;

import com.fennolio.aihui.api.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseMyDetailPresenter_MembersInjector
    implements MembersInjector<CourseMyDetailPresenter> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public CourseMyDetailPresenter_MembersInjector(
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // This is a Java assert, so a null provider is caught only when assertions are enabled.
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  public static MembersInjector<CourseMyDetailPresenter> create(
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new CourseMyDetailPresenter_MembersInjector(mRetrofitHelperProvider);
  }

  @Override
  public void injectMembers(CourseMyDetailPresenter instance) {
    // A null target throws before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mRetrofitHelper = mRetrofitHelperProvider.get();
  }
}
