/*
 * Injects the presenter into a LecturerListActivity. The Provider given to the constructor or to
 * create is held, and injectMembers passes it to BaseActivity_MembersInjector, which sets the
 * activity's presenter field.
 */
package com.fennolio.aihui.ui.activity;

import com.fennolio.aihui.base.BaseActivity_MembersInjector;
import com.fennolio.aihui.mvp.presenter.activity.LecturerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LecturerListActivity_MembersInjector implements MembersInjector<LecturerListActivity> {
  private final Provider<LecturerPresenter> mPresenterProvider;

  public LecturerListActivity_MembersInjector(Provider<LecturerPresenter> mPresenterProvider) {
    // The assert only fires when Java assertions are enabled; otherwise a null provider is stored.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LecturerListActivity> create(Provider<LecturerPresenter> mPresenterProvider) {
      return new LecturerListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LecturerListActivity instance) {
    // A null activity is rejected before the presenter is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
