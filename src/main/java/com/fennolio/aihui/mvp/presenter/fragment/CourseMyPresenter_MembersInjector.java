/*
 * Fills a CourseMyPresenter's mRetrofitHelper and mSession from Dagger providers. Each
 * injectMembers call pulls a fresh value from both providers, in that order; create only wraps the
 * constructor.
 */
package com.fennolio.aihui.mvp.presenter.fragment;

import com.fennolio.aihui.api.RetrofitHelper;
import com.fennolio.aihui.mvp.model.Session;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseMyPresenter_MembersInjector
    implements MembersInjector<CourseMyPresenter> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  private final Provider<Session> mSessionProvider;

  public CourseMyPresenter_MembersInjector(
      Provider<RetrofitHelper> mRetrofitHelperProvider, Provider<Session> mSessionProvider) {
    // These are Java asserts, so null providers are caught here only when assertions are enabled
    // and otherwise fail at get().
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    assert mSessionProvider != null;
    this.mSessionProvider = mSessionProvider;
  }

  public static MembersInjector<CourseMyPresenter> create(
      Provider<RetrofitHelper> mRetrofitHelperProvider, Provider<Session> mSessionProvider) {
    return new CourseMyPresenter_MembersInjector(mRetrofitHelperProvider, mSessionProvider);
  }

  @Override
  public void injectMembers(CourseMyPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mRetrofitHelper = mRetrofitHelperProvider.get();
    instance.mSession = mSessionProvider.get();
  }

  /**
   * Sets only mSession and skips the null check that injectMembers does, so a null instance fails
   * at the field write.
   */
  public static void injectMSession(
      CourseMyPresenter instance, Provider<Session> mSessionProvider) {
    instance.mSession = mSessionProvider.get();
  }
}
