/*
 * Injects the presenter into CaiNiaoApplyForActivity. The provider given to create or the
 * constructor is kept in a final field, and each injectMembers call passes it, with the activity,
 * to the shared BaseActivity injector for the mPresenter member.
 */
package com.fennolio.aihui.ui.activity;

import com.fennolio.aihui.base.BaseActivity_MembersInjector;
import com.fennolio.aihui.mvp.presenter.activity.CaiNiaoApplyForPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CaiNiaoApplyForActivity_MembersInjector implements MembersInjector<CaiNiaoApplyForActivity> {
  private final Provider<CaiNiaoApplyForPresenter> mPresenterProvider;

  public CaiNiaoApplyForActivity_MembersInjector(
      Provider<CaiNiaoApplyForPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CaiNiaoApplyForActivity> create(
      Provider<CaiNiaoApplyForPresenter> mPresenterProvider) {
    return new CaiNiaoApplyForActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CaiNiaoApplyForActivity instance) {
    // A null activity is rejected up front with a clear NullPointerException message, before any
    // injection work starts.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
