/*
 * Assigns the presenter's two injected fields from providers. injectMembers rejects a null
 * instance, then sets mRetrofitHelper and mSession, each read from its Provider at injection time.
 */
package com.fennolio.aihui.mvp.presenter.activity;

import com.fennolio.aihui.api.RetrofitHelper;
import com.fennolio.aihui.mvp.model.Session;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CaiNiaoApplyForPresenter_MembersInjector
    implements MembersInjector<CaiNiaoApplyForPresenter> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  private final Provider<Session> mSessionProvider;

  public CaiNiaoApplyForPresenter_MembersInjector(
      Provider<RetrofitHelper> mRetrofitHelperProvider, Provider<Session> mSessionProvider) {
    // These asserts are skipped unless assertions are enabled, so a null provider can be stored
    // and fail on first injection.
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    assert mSessionProvider != null;
    this.mSessionProvider = mSessionProvider;
  }

  public static MembersInjector<CaiNiaoApplyForPresenter> create(
      Provider<RetrofitHelper> mRetrofitHelperProvider, Provider<Session> mSessionProvider) {
    return new CaiNiaoApplyForPresenter_MembersInjector(mRetrofitHelperProvider, mSessionProvider);
  }

  @Override
  public void injectMembers(CaiNiaoApplyForPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // mRetrofitHelper is inherited from the RxPresenter base type and is written directly here, so
    // it must stay accessible from this package.
    instance.mRetrofitHelper = mRetrofitHelperProvider.get();
    instance.mSession = mSessionProvider.get();
  }

  /**
   * Sets only mSession, leaving mRetrofitHelper as it was.
   */
  public static void injectMSession(
      CaiNiaoApplyForPresenter instance, Provider<Session> mSessionProvider) {
    instance.mSession = mSessionProvider.get();
  }
}
