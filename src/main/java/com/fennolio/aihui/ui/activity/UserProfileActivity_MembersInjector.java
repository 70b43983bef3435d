/*
 * Injects a UserProfileActivity. injectMembers throws a NullPointerException for a null activity,
 * then has the base activity's injector set the presenter and assigns mUserInfo from its own
 * provider, in that order. injectMUserInfo sets only the user field. Both providers are fixed at
 * construction, with null checks that run only when assertions are enabled.
 */
package com.fennolio.aihui.ui.activity;

import com.fennolio.aihui.base.BaseActivity_MembersInjector;
import com.fennolio.aihui.mvp.model.UserInfo;
import com.fennolio.aihui.mvp.presenter.activity.UserProfilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserProfileActivity_MembersInjector
    implements MembersInjector<UserProfileActivity> {
  private final Provider<UserProfilePresenter> mPresenterProvider;

  private final Provider<UserInfo> mUserInfoProvider;

  public UserProfileActivity_MembersInjector(
      Provider<UserProfilePresenter> mPresenterProvider, Provider<UserInfo> mUserInfoProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mUserInfoProvider != null;
    this.mUserInfoProvider = mUserInfoProvider;
  }

  public static MembersInjector<UserProfileActivity> create(
      Provider<UserProfilePresenter> mPresenterProvider, Provider<UserInfo> mUserInfoProvider) {
    return new UserProfileActivity_MembersInjector(mPresenterProvider, mUserInfoProvider);
  }

  @Override
  public void injectMembers(UserProfileActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    // get() is called on every injection, so each injected activity receives whatever the UserInfo
    // binding supplies at that moment.
    instance.mUserInfo = mUserInfoProvider.get();
  }

  public static void injectMUserInfo(
      UserProfileActivity instance, Provider<UserInfo> mUserInfoProvider) {
    instance.mUserInfo = mUserInfoProvider.get();
  }
}
