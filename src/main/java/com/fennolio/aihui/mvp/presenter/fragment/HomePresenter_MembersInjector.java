/*
 * Fills the injectable fields of a HomePresenter from two providers, one for the Retrofit helper
 * and one for the session. injectMembers sets every field at once and rejects a null target. The
 * two static helpers each set a single field from a provider the caller passes in.
 */
package com.fennolio.aihui.mvp.presenter.fragment;

import com.fennolio.aihui.api.RetrofitHelper;
import com.fennolio.aihui.mvp.model.Session;
import com.fennolio.aihui.rx.RxPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;
  private final Provider<Session> mSessionProvider;

  public HomePresenter_MembersInjector(
      Provider<RetrofitHelper> mRetrofitHelperProvider, Provider<Session> mSessionProvider) {
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    assert mSessionProvider != null;
    this.mSessionProvider = mSessionProvider;
  }

  public static MembersInjector<HomePresenter> create(
      Provider<RetrofitHelper> mRetrofitHelperProvider, Provider<Session> mSessionProvider) {
    return new HomePresenter_MembersInjector(mRetrofitHelperProvider, mSessionProvider);
  }

  @Override
  public void injectMembers(HomePresenter instance) {
    // The null check runs before any provider is queried, so a missing target never triggers
    // provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ((RxPresenter) instance).mRetrofitHelper = mRetrofitHelperProvider.get();
    instance.mRetrofitHelper = mRetrofitHelperProvider.get();
    instance.mSession = mSessionProvider.get();
  }

  /**
   * Calls get on the given provider on every invocation, so repeated calls may store different
   * helpers depending on how the provider is scoped.
   */
  public static void injectMRetrofitHelper(
      HomePresenter instance, Provider<RetrofitHelper> mRetrofitHelperProvider) {
    instance.mRetrofitHelper = mRetrofitHelperProvider.get();
  }

  public static void injectMSession(HomePresenter instance, Provider<Session> mSessionProvider) {
    instance.mSession = mSessionProvider.get();
  }
}
