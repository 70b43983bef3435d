/*
 * Dagger members injector for CreditDetailActivity. The constructor and create only store the
 * presenter provider. injectMembers refuses a null activity and then passes the provider to
 * BaseActivity_MembersInjector, which fills the activity's presenter field.
 */
package com.fennolio.aihui.ui.activity;

import com.fennolio.aihui.base.BaseActivity_MembersInjector;
import com.fennolio.aihui.mvp.presenter.activity.CreditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditDetailActivity_MembersInjector implements MembersInjector<CreditDetailActivity> {
  private final Provider<CreditPresenter> mPresenterProvider;

  public CreditDetailActivity_MembersInjector(Provider<CreditPresenter> mPresenterProvider) {  
    // The assert only checks when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreditDetailActivity> create(Provider<CreditPresenter> mPresenterProvider) {
    return new CreditDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreditDetailActivity instance) {
    // Fails fast with a clear message instead of letting the base injector dereference null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
   BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);  }

}
