/*
 * Sets CreditsToPresenter's injectable fields from two providers, one for RetrofitHelper and one
 * for Session. injectMembers fills both fields, while injectMSession fills only the session. The
 * factory calls injectMembers right after construction, so a presenter is usable only after that
 * step.
 */
package com.fennolio.aihui.mvp.presenter.activity;

import com.fennolio.aihui.api.RetrofitHelper;
import com.fennolio.aihui.mvp.model.Session;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditsToPresenter_MembersInjector implements MembersInjector<CreditsToPresenter> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;
  private final Provider<Session> mSessionProvider;
  
  public CreditsToPresenter_MembersInjector(Provider<RetrofitHelper> mRetrofitHelperProvider, Provider<Session> mSessionProvider) {  
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    assert mSessionProvider != null;
    this.mSessionProvider = mSessionProvider;
  }
  
  public static MembersInjector<CreditsToPresenter> create(Provider<RetrofitHelper> mRetrofitHelperProvider, Provider<Session> mSessionProvider) {    
    return new CreditsToPresenter_MembersInjector(mRetrofitHelperProvider, mSessionProvider);
  }

  @Override
  public void injectMembers(CreditsToPresenter instance) {  
    // A null instance fails fast with a clear message instead of a bare field-access error.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is queried at injection time; whether instances are shared depends on how
    // those providers are scoped.
    instance.mRetrofitHelper = mRetrofitHelperProvider.get();
    instance.mSession = mSessionProvider.get();
  }
  
  /**
   * Sets only mSession and leaves mRetrofitHelper unchanged, so using it alone gives a presenter
   * without an API helper.
   */
  public static void injectMSession(CreditsToPresenter instance, Provider<Session> mSessionProvider) {  
    instance.mSession = mSessionProvider.get();
  }
}
