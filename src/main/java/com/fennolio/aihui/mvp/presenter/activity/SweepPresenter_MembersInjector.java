/*
 * Fills the injectable field of an existing SweepPresenter. The provider is kept from
 * construction, and each injectMembers call asks it for a RetrofitHelper and writes that into the
 * presenter's mRetrofitHelper field.
 */
package com.fennolio.aihui.mvp.presenter.activity;

import com.fennolio.aihui.api.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SweepPresenter_MembersInjector implements MembersInjector<SweepPresenter> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public SweepPresenter_MembersInjector(Provider<RetrofitHelper> mRetrofitHelperProvider) {
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  public static MembersInjector<SweepPresenter> create(
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new SweepPresenter_MembersInjector(mRetrofitHelperProvider);
  }

  @Override
  public void injectMembers(SweepPresenter instance) {
    // A null target is rejected before the provider is queried, with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mRetrofitHelper = mRetrofitHelperProvider.get();
  }
}
