/*
 * Sets LecturerPresenter's mRetrofitHelper from a provider. The factory calls injectMembers right
 * after construction, before the presenter issues any request.
 */
package com.fennolio.aihui.mvp.presenter.activity;

import com.fennolio.aihui.api.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LecturerPresenter_MembersInjector implements MembersInjector<LecturerPresenter> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;
  
  public LecturerPresenter_MembersInjector(Provider<RetrofitHelper> mRetrofitHelperProvider) {  
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }
  
  public static MembersInjector<LecturerPresenter> create(Provider<RetrofitHelper> mRetrofitHelperProvider) {    
    return new LecturerPresenter_MembersInjector(mRetrofitHelperProvider);
  }

  @Override
  public void injectMembers(LecturerPresenter instance) {  
    // A null target is rejected up front with a descriptive exception.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Queried at every injection, so sharing depends on the provider's scope.
    instance.mRetrofitHelper = mRetrofitHelperProvider.get();
  }
}
