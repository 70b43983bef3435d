/*
 * Injects a RegisterPresenter into a UserResetPwdActivity from a stored Provider. The constructor,
 * or create, keeps the provider, and injectMembers passes the activity and that provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.fennolio.aihui.ui.activity;

import com.fennolio.aihui.base.BaseActivity_MembersInjector;
import com.fennolio.aihui.mvp.presenter.activity.RegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserResetPwdActivity_MembersInjector implements MembersInjector<UserResetPwdActivity> {
  private final Provider<RegisterPresenter> mPresenterProvider;

  public UserResetPwdActivity_MembersInjector(Provider<RegisterPresenter> mPresenterProvider) {
    // The assert runs only when JVM assertions are enabled, so with them off a null provider is
    // stored without complaint.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserResetPwdActivity> create(
      Provider<RegisterPresenter> mPresenterProvider) {
    return new UserResetPwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserResetPwdActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base helper receives the provider itself, not a presenter instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
