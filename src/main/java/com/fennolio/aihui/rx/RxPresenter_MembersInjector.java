/*
 * Injects the Retrofit helper into any RxPresenter, whatever its view type, drawing a fresh value
 * from the provider on every injectMembers call. The Home and One presenter injectors write this
 * same base field through an RxPresenter cast.
 */
package com.fennolio.aihui.rx;

import com.fennolio.aihui.api.RetrofitHelper;
import com.fennolio.aihui.base.BaseView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RxPresenter_MembersInjector<T extends BaseView>
    implements MembersInjector<RxPresenter<T>> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public RxPresenter_MembersInjector(Provider<RetrofitHelper> mRetrofitHelperProvider) {
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  public static <T extends BaseView> MembersInjector<RxPresenter<T>> create(
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new RxPresenter_MembersInjector<T>(mRetrofitHelperProvider);
  }

  @Override
  public void injectMembers(RxPresenter<T> instance) {
    // A null target fails here, before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mRetrofitHelper = mRetrofitHelperProvider.get();
  }
}
