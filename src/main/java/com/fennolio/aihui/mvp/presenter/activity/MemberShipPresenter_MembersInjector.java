/*
 * Fills the injected field of a MemberShipPresenter that was built elsewhere: injectMembers takes
 * a RetrofitHelper from the stored provider and assigns it to the presenter's mRetrofitHelper.
 */
package com.fennolio.aihui.mvp.presenter.activity;

import com.fennolio.aihui.api.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberShipPresenter_MembersInjector
    implements MembersInjector<MemberShipPresenter> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public MemberShipPresenter_MembersInjector(Provider<RetrofitHelper> mRetrofitHelperProvider) {
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  public static MembersInjector<MemberShipPresenter> create(
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new MemberShipPresenter_MembersInjector(mRetrofitHelperProvider);
  }

  @Override
  public void injectMembers(MemberShipPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every injection, so whether presenters share one helper
    // depends on how that provider is scoped.
    instance.mRetrofitHelper = mRetrofitHelperProvider.get();
  }
}
