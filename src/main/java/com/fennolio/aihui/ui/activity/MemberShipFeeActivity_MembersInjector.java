/*
 * Dagger members injector for MemberShipFeeActivity. It fills the activity's presenter from a
 * Provider by delegating to BaseActivity_MembersInjector.injectMPresenter. create is a static
 * factory that returns a new injector.
 */
package com.fennolio.aihui.ui.activity;

import com.fennolio.aihui.base.BaseActivity_MembersInjector;
import com.fennolio.aihui.mvp.presenter.activity.MemberShipPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberShipFeeActivity_MembersInjector implements MembersInjector<MemberShipFeeActivity> {
  private final Provider<MemberShipPresenter> mPresenterProvider;

  public MemberShipFeeActivity_MembersInjector(Provider<MemberShipPresenter> mPresenterProvider) {
    // The assert only runs when Java assertions are enabled; otherwise a null provider is stored
    // unchecked.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MemberShipFeeActivity> create(
      Provider<MemberShipPresenter> mPresenterProvider) {
    return new MemberShipFeeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MemberShipFeeActivity instance) {
    // A null activity fails fast with a NullPointerException before any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
