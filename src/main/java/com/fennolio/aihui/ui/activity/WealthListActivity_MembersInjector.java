/*
 * Injects a WealthPresenter into a WealthListActivity from a held Provider. The constructor, or
 * create, keeps the provider, and injectMembers passes the activity and provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.fennolio.aihui.ui.activity;

import com.fennolio.aihui.base.BaseActivity_MembersInjector;
import com.fennolio.aihui.mvp.presenter.activity.WealthPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WealthListActivity_MembersInjector implements MembersInjector<WealthListActivity> {
  private final Provider<WealthPresenter> mPresenterProvider;

  public WealthListActivity_MembersInjector(Provider<WealthPresenter> mPresenterProvider) {
    // Runs only with JVM assertions enabled; without them a null provider is accepted.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WealthListActivity> create(
      Provider<WealthPresenter> mPresenterProvider) {
    return new WealthListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WealthListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The helper gets the provider itself rather than a ready presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
