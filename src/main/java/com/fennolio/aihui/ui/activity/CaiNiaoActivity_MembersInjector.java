/*
 * Supplies a CaiNiaoActivity with its presenter. The constructor or create stores a presenter
 * provider in a final field. Each injectMembers call then passes that provider, together with the
 * activity, to the shared BaseActivity injector for the mPresenter member.
 */
package com.fennolio.aihui.ui.activity;

import com.fennolio.aihui.base.BaseActivity_MembersInjector;
import com.fennolio.aihui.mvp.presenter.activity.CaiNiaoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CaiNiaoActivity_MembersInjector implements MembersInjector<CaiNiaoActivity> {
  private final Provider<CaiNiaoPresenter> mPresenterProvider;

  public CaiNiaoActivity_MembersInjector(Provider<CaiNiaoPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CaiNiaoActivity> create(
      Provider<CaiNiaoPresenter> mPresenterProvider) {
    return new CaiNiaoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CaiNiaoActivity instance) {
    // A null activity fails here with a clear message instead of failing later inside the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
