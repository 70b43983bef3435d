/*
 * Sets FeedbackPresenter's single injectable field, mRetrofitHelper, from a provider. The factory
 * calls injectMembers immediately after it constructs the presenter.
 */
package com.fennolio.aihui.mvp.presenter.activity;

import com.fennolio.aihui.api.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackPresenter_MembersInjector implements MembersInjector<FeedbackPresenter> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;
  
  public FeedbackPresenter_MembersInjector(Provider<RetrofitHelper> mRetrofitHelperProvider) {  
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }
  
  public static MembersInjector<FeedbackPresenter> create(Provider<RetrofitHelper> mRetrofitHelperProvider) {    
    return new FeedbackPresenter_MembersInjector(mRetrofitHelperProvider);
  }

  @Override
  public void injectMembers(FeedbackPresenter instance) {  
    // Rejects a null target with an explicit message before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked each time, so sharing depends on its scope.
    instance.mRetrofitHelper = mRetrofitHelperProvider.get();
  }
}
