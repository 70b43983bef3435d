/*
 * Fills the injected fields of an already built PrivilegePresenter from two providers. The
 * constructor or create keeps the providers. injectMembers then sets mRetrofitHelper and mSession
 * from a fresh get() on each provider. The static injectMSession sets mSession alone.
 */
package com.fennolio.aihui.mvp.presenter.activity;

import com.fennolio.aihui.api.RetrofitHelper;
import com.fennolio.aihui.mvp.model.Session;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivilegePresenter_MembersInjector implements MembersInjector<PrivilegePresenter> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  private final Provider<Session> mSessionProvider;

  public PrivilegePresenter_MembersInjector(
      Provider<RetrofitHelper> mRetrofitHelperProvider, Provider<Session> mSessionProvider) {
    // assert only checks when the JVM runs with assertions enabled; otherwise a null provider is
    // stored and fails later at get().
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    assert mSessionProvider != null;
    this.mSessionProvider = mSessionProvider;
  }

  public static MembersInjector<PrivilegePresenter> create(
      Provider<RetrofitHelper> mRetrofitHelperProvider, Provider<Session> mSessionProvider) {
    return new PrivilegePresenter_MembersInjector(mRetrofitHelperProvider, mSessionProvider);
  }

  @Override
  public void injectMembers(PrivilegePresenter instance) {
    // A null target fails at once with a NullPointerException instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mRetrofitHelper = mRetrofitHelperProvider.get();
    instance.mSession = mSessionProvider.get();
  }

  public static void injectMSession(
      PrivilegePresenter instance, Provider<Session> mSessionProvider) {
    instance.mSession = mSessionProvider.get();
  }
}
