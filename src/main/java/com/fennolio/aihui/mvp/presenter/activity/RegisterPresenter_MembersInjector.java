/*
 * Sets the one injected field of a RegisterPresenter, mRetrofitHelper, from the provider kept by
 * the constructor or create. It calls get() on that provider once per injectMembers call.
 */
package com.fennolio.aihui.mvp.presenter.activity;

import com.fennolio.aihui.api.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterPresenter_MembersInjector
    implements MembersInjector<RegisterPresenter> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public RegisterPresenter_MembersInjector(
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  public static MembersInjector<RegisterPresenter> create(
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new RegisterPresenter_MembersInjector(mRetrofitHelperProvider);
  }

  @Override
  public void injectMembers(RegisterPresenter instance) {
    // A null target is rejected with a NullPointerException, and the provider is not called in
    // that case.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mRetrofitHelper = mRetrofitHelperProvider.get();
  }
}
