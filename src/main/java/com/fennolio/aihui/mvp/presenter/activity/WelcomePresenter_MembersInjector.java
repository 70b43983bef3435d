/*
 * Sets mRetrofitHelper on a WelcomePresenter, asking the provider for a new value on every
 * injectMembers call; create only wraps the constructor.
 */
package com.fennolio.aihui.mvp.presenter.activity;

import com.fennolio.aihui.api.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomePresenter_MembersInjector
    implements MembersInjector<WelcomePresenter> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public WelcomePresenter_MembersInjector(Provider<RetrofitHelper> mRetrofitHelperProvider) {
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  public static MembersInjector<WelcomePresenter> create(
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new WelcomePresenter_MembersInjector(mRetrofitHelperProvider);
  }

  @Override
  public void injectMembers(WelcomePresenter instance) {
    // A null target is rejected before the provider is consulted, so get() is never called for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mRetrofitHelper = mRetrofitHelperProvider.get();
  }
}
