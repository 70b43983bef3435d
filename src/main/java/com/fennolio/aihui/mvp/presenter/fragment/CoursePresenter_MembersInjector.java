package com.fennolio.aihui.mvp.presenter.fragment;

import com.fennolio.aihui.api.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets mRetrofitHelper on a CoursePresenter from a provider, asking for a new value on every
 * injectMembers call; create only wraps the constructor.
 */
public final class CoursePresenter_MembersInjector
    implements MembersInjector<CoursePresenter> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public CoursePresenter_MembersInjector(Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // This is a Java assert, so a null provider is caught only when assertions are enabled and
    // otherwise fails later at get().
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  public static MembersInjector<CoursePresenter> create(
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new CoursePresenter_MembersInjector(mRetrofitHelperProvider);
  }

  @Override
  public void injectMembers(CoursePresenter instance) {
    // A null target is rejected before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mRetrofitHelper = mRetrofitHelperProvider.get();
  }
}
