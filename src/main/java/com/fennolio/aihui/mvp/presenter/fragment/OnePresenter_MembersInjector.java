/*
 * Injects the Retrofit helper into the field declared on the RxPresenter base of a OnePresenter.
 * That field is separate from the private one OnePresenter sets in its constructor.
 */
package com.fennolio.aihui.mvp.presenter.fragment;

import com.fennolio.aihui.api.RetrofitHelper;
import com.fennolio.aihui.rx.RxPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnePresenter_MembersInjector implements MembersInjector<OnePresenter> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public OnePresenter_MembersInjector(Provider<RetrofitHelper> mRetrofitHelperProvider) {
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  public static MembersInjector<OnePresenter> create(
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new OnePresenter_MembersInjector(mRetrofitHelperProvider);
  }

  @Override
  public void injectMembers(OnePresenter instance) {
    // The cast in the following assignment makes it target RxPresenter's field rather than
    // OnePresenter's private field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ((RxPresenter) instance).mRetrofitHelper = mRetrofitHelperProvider.get();
  }
}
