/*
 * Fills a CreditPresenter's two injected fields from Providers: injectMembers sets mRetrofitHelper
 * and then mSession. The static injectMSession sets only the session, leaving mRetrofitHelper as
 * it was. Provider.get() is called on every injection, so whether presenters share one Session or
 * RetrofitHelper depends on how the providers are bound.
 */
package com.fennolio.aihui.mvp.presenter.activity;

import com.fennolio.aihui.api.RetrofitHelper;
import com.fennolio.aihui.mvp.model.Session;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditPresenter_MembersInjector implements MembersInjector<CreditPresenter> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  private final Provider<Session> mSessionProvider;

  public CreditPresenter_MembersInjector(
      Provider<RetrofitHelper> mRetrofitHelperProvider, Provider<Session> mSessionProvider) {
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    assert mSessionProvider != null;
    this.mSessionProvider = mSessionProvider;
  }

  public static MembersInjector<CreditPresenter> create(
      Provider<RetrofitHelper> mRetrofitHelperProvider, Provider<Session> mSessionProvider) {
    return new CreditPresenter_MembersInjector(mRetrofitHelperProvider, mSessionProvider);
  }

  @Override
  public void injectMembers(CreditPresenter instance) {
    // Rejects a null target with a clear NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mRetrofitHelper = mRetrofitHelperProvider.get();
    instance.mSession = mSessionProvider.get();
  }

  /**
   * Sets only mSession and has no null check, so a null instance fails at the assignment.
   */
  public static void injectMSession(
      CreditPresenter instance, Provider<Session> mSessionProvider) {
    instance.mSession = mSessionProvider.get();
  }
}
