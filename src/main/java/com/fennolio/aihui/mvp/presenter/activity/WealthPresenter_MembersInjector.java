/*
 * Fills a WealthPresenter's injectable fields from Dagger providers. create wraps the two
 * providers. Each injectMembers call pulls a fresh value from each provider, setting
 * mRetrofitHelper and then mSession.
 */
package com.fennolio.aihui.mvp.presenter.activity;

import com.fennolio.aihui.api.RetrofitHelper;
import com.fennolio.aihui.mvp.model.Session;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WealthPresenter_MembersInjector
    implements MembersInjector<WealthPresenter> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  private final Provider<Session> mSessionProvider;

  public WealthPresenter_MembersInjector(
      Provider<RetrofitHelper> mRetrofitHelperProvider, Provider<Session> mSessionProvider) {
    // These null checks are Java asserts, so they run only when assertions are enabled; otherwise
    // a null provider is stored and fails later at get().
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    assert mSessionProvider != null;
    this.mSessionProvider = mSessionProvider;
  }

  public static MembersInjector<WealthPresenter> create(
      Provider<RetrofitHelper> mRetrofitHelperProvider, Provider<Session> mSessionProvider) {
    return new WealthPresenter_MembersInjector(mRetrofitHelperProvider, mSessionProvider);
  }

  @Override
  public void injectMembers(WealthPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mRetrofitHelper = mRetrofitHelperProvider.get();
    instance.mSession = mSessionProvider.get();
  }

  /**
   * Sets only mSession and leaves mRetrofitHelper untouched. Unlike injectMembers it has no null
   * check, so a null instance throws a NullPointerException at the field write.
   */
  public static void injectMSession(
      WealthPresenter instance, Provider<Session> mSessionProvider) {
    instance.mSession = mSessionProvider.get();
  }
}
