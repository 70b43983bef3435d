/*
 * Supplies a UserBindActivity with its presenter. injectMembers throws a NullPointerException for
 * a null activity; otherwise it passes the stored presenter provider to the base activity's
 * injector, which fills the presenter field. The assert on the provider only takes effect when the
 * JVM runs with assertions enabled.
 */
package com.fennolio.aihui.ui.activity;

import com.fennolio.aihui.base.BaseActivity_MembersInjector;
import com.fennolio.aihui.mvp.presenter.activity.UserBindPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserBindActivity_MembersInjector
    implements MembersInjector<UserBindActivity> {
  private final Provider<UserBindPresenter> mPresenterProvider;

  public UserBindActivity_MembersInjector(Provider<UserBindPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserBindActivity> create(
      Provider<UserBindPresenter> mPresenterProvider) {
    return new UserBindActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserBindActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
