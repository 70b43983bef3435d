/*
 * Injects the mRetrofitHelper field of an existing SearchPresenter. The provider is stored once at
 * construction; each injectMembers call throws NullPointerException on a null instance, otherwise
 * asks the provider for a value and assigns whatever it returns.
 */
package com.fennolio.aihui.mvp.presenter.activity;

import com.fennolio.aihui.api.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchPresenter_MembersInjector implements MembersInjector<SearchPresenter> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public SearchPresenter_MembersInjector(Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // With assertions disabled this check is skipped, and a null provider only fails when
    // injectMembers calls get.
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  public static MembersInjector<SearchPresenter> create(
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new SearchPresenter_MembersInjector(mRetrofitHelperProvider);
  }

  @Override
  public void injectMembers(SearchPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mRetrofitHelper = mRetrofitHelperProvider.get();
  }
}
