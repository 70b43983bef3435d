/*
 * Sets MainPresenter's mRetrofitHelper and mSession from two providers. injectMembers fills both
 * fields and injectMSession fills only the session. The injected session is later replaced by
 * signIn and getUnReadCount, but mRetrofitHelper must be set before any request runs.
 */
package com.fennolio.aihui.mvp.presenter.activity;

import com.fennolio.aihui.api.RetrofitHelper;
import com.fennolio.aihui.mvp.model.Session;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;
  private final Provider<Session> mSessionProvider;
  
  public MainPresenter_MembersInjector(Provider<RetrofitHelper> mRetrofitHelperProvider, Provider<Session> mSessionProvider) {  
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    assert mSessionProvider != null;
    this.mSessionProvider = mSessionProvider;
  }
  
  public static MembersInjector<MainPresenter> create(Provider<RetrofitHelper> mRetrofitHelperProvider, Provider<Session> mSessionProvider) {    
    return new MainPresenter_MembersInjector(mRetrofitHelperProvider, mSessionProvider);
  }

  @Override
  public void injectMembers(MainPresenter instance) {  
    // A null target fails immediately with a descriptive message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both providers are queried on each injection; whether values are shared depends on their
    // scope.
    instance.mRetrofitHelper = mRetrofitHelperProvider.get();
    instance.mSession = mSessionProvider.get();
  }
  
  /**
   * Writes only mSession; mRetrofitHelper keeps whatever value it had, which is null on a fresh
   * instance.
   */
  public static void injectMSession(MainPresenter instance, Provider<Session> mSessionProvider) {  
    instance.mSession = mSessionProvider.get();
  }
}
