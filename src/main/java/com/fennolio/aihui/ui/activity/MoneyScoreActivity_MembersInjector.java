/*
 * Fills MoneyScoreActivity's injected fields from two providers: the presenter through the base
 * activity's injector, and mUserInfo directly. injectMembers rejects a null instance with a
 * NullPointerException. Each injection calls get() on the provider, so whether activities share
 * one instance depends on how the provider is scoped.
 */
package com.fennolio.aihui.ui.activity;

import com.fennolio.aihui.base.BaseActivity_MembersInjector;
import com.fennolio.aihui.mvp.model.UserInfo;
import com.fennolio.aihui.mvp.presenter.activity.PrivilegePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoneyScoreActivity_MembersInjector implements MembersInjector<MoneyScoreActivity> {
  private final Provider<PrivilegePresenter> mPresenterProvider;

  private final Provider<UserInfo> mUserInfoProvider;

  public MoneyScoreActivity_MembersInjector(
      Provider<PrivilegePresenter> mPresenterProvider, Provider<UserInfo> mUserInfoProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later on get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mUserInfoProvider != null;
    this.mUserInfoProvider = mUserInfoProvider;
  }

  public static MembersInjector<MoneyScoreActivity> create(
      Provider<PrivilegePresenter> mPresenterProvider, Provider<UserInfo> mUserInfoProvider) {
    return new MoneyScoreActivity_MembersInjector(mPresenterProvider, mUserInfoProvider);
  }

  @Override
  public void injectMembers(MoneyScoreActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.mUserInfo = mUserInfoProvider.get();
  }

  /**
   * Sets only mUserInfo, leaving the presenter field untouched.
   */
  public static void injectMUserInfo(
      MoneyScoreActivity instance, Provider<UserInfo> mUserInfoProvider) {
    instance.mUserInfo = mUserInfoProvider.get();
  }
}
