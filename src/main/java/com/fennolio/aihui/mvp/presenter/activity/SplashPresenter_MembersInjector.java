/*
 * Writes mRetrofitHelper into an existing SplashPresenter from a provider kept by the constructor
 * or create. It takes a fresh value from the provider on each injectMembers call.
 */
package com.fennolio.aihui.mvp.presenter.activity;

import com.fennolio.aihui.api.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashPresenter_MembersInjector
    implements MembersInjector<SplashPresenter> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public SplashPresenter_MembersInjector(Provider<RetrofitHelper> mRetrofitHelperProvider) {
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  public static MembersInjector<SplashPresenter> create(
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new SplashPresenter_MembersInjector(mRetrofitHelperProvider);
  }

  @Override
  public void injectMembers(SplashPresenter instance) {
    // A null instance throws a NullPointerException and the provider is never called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mRetrofitHelper = mRetrofitHelperProvider.get();
  }
}
