/*
 * Fills the two injectable fields of an existing UserBindPresenter from providers kept at
 * construction. injectMembers fetches a RetrofitHelper and a Session and writes them into
 * mRetrofitHelper and then mSession. injectMSession sets only the session, from a provider given
 * in that call.
 */
package com.fennolio.aihui.mvp.presenter.activity;

import com.fennolio.aihui.api.RetrofitHelper;
import com.fennolio.aihui.mvp.model.Session;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserBindPresenter_MembersInjector implements MembersInjector<UserBindPresenter> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  private final Provider<Session> mSessionProvider;

  public UserBindPresenter_MembersInjector(
      Provider<RetrofitHelper> mRetrofitHelperProvider, Provider<Session> mSessionProvider) {
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    assert mSessionProvider != null;
    this.mSessionProvider = mSessionProvider;
  }

  public static MembersInjector<UserBindPresenter> create(
      Provider<RetrofitHelper> mRetrofitHelperProvider, Provider<Session> mSessionProvider) {
    return new UserBindPresenter_MembersInjector(mRetrofitHelperProvider, mSessionProvider);
  }

  @Override
  public void injectMembers(UserBindPresenter instance) {
    // A null presenter is rejected before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mRetrofitHelper = mRetrofitHelperProvider.get();
    instance.mSession = mSessionProvider.get();
  }

  /**
   * This static path has no null check, so a null instance fails with the JVM's own
   * NullPointerException on the field write.
   */
  public static void injectMSession(
      UserBindPresenter instance, Provider<Session> mSessionProvider) {
    instance.mSession = mSessionProvider.get();
  }
}
