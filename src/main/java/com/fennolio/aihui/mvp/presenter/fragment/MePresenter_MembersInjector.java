/*
 * Injects only the Retrofit helper field into a MePresenter, drawing a value from the provider
 * each time injectMembers runs. MePresenter_Factory calls it right after constructing the
 * presenter.
 */
package com.fennolio.aihui.mvp.presenter.fragment;

import com.fennolio.aihui.api.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MePresenter_MembersInjector implements MembersInjector<MePresenter> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public MePresenter_MembersInjector(Provider<RetrofitHelper> mRetrofitHelperProvider) {
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  public static MembersInjector<MePresenter> create(
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new MePresenter_MembersInjector(mRetrofitHelperProvider);
  }

  @Override
  public void injectMembers(MePresenter instance) {
    // Rejects a null target with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mRetrofitHelper = mRetrofitHelperProvider.get();
  }
}
