/*
 * Dagger members injector that gives RecommendActivity its presenter. create wraps a
 * RecommendPresenter Provider. injectMembers throws on a null activity, then delegates to
 * BaseActivity_MembersInjector to set mPresenter from that provider.
 */
package com.fennolio.aihui.ui.activity;

import com.fennolio.aihui.base.BaseActivity_MembersInjector;
import com.fennolio.aihui.mvp.presenter.activity.RecommendPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendActivity_MembersInjector
    implements MembersInjector<RecommendActivity> {
  private final Provider<RecommendPresenter> mPresenterProvider;

  public RecommendActivity_MembersInjector(Provider<RecommendPresenter> mPresenterProvider) {
    // This assertion only runs when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RecommendActivity> create(
      Provider<RecommendPresenter> mPresenterProvider) {
    return new RecommendActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RecommendActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
