/*
 * Fills the mRetrofitHelper field of an existing LoginPresenter from a Provider. create and the
 * constructor only store the provider; injectMembers rejects a null instance with
 * NullPointerException, then calls get once per call and writes the result into the field.
 */
package com.fennolio.aihui.mvp.presenter.activity;

import com.fennolio.aihui.api.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public LoginPresenter_MembersInjector(Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // assert checks only when assertions are enabled; otherwise a null provider fails later, at
    // get.
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  public static MembersInjector<LoginPresenter> create(
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new LoginPresenter_MembersInjector(mRetrofitHelperProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mRetrofitHelper = mRetrofitHelperProvider.get();
  }
}
