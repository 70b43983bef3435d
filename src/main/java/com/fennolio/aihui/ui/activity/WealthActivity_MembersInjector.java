/*
 * Injects a WealthPresenter into a WealthActivity through a kept Provider. The constructor, or
 * create, stores the provider, and injectMembers hands the activity and provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.fennolio.aihui.ui.activity;

import com.fennolio.aihui.base.BaseActivity_MembersInjector;
import com.fennolio.aihui.mvp.presenter.activity.WealthPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WealthActivity_MembersInjector implements MembersInjector<WealthActivity> {
  private final Provider<WealthPresenter> mPresenterProvider;

  public WealthActivity_MembersInjector(Provider<WealthPresenter> mPresenterProvider) {
    // Checked only when JVM assertions are on; otherwise a null provider is kept.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WealthActivity> create(
      Provider<WealthPresenter> mPresenterProvider) {
    return new WealthActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WealthActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider, not a presenter instance, goes to the base helper.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
