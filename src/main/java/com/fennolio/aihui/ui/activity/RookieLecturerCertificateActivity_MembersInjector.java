/*
 * Fills the presenter of a RookieLecturerCertificateActivity from a Provider. The work is handed
 * to BaseActivity_MembersInjector.injectMPresenter, so the field declared on the base activity is
 * the one that gets set.
 */
package com.fennolio.aihui.ui.activity;

import com.fennolio.aihui.base.BaseActivity_MembersInjector;
import com.fennolio.aihui.mvp.presenter.activity.PrivilegePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RookieLecturerCertificateActivity_MembersInjector implements MembersInjector<RookieLecturerCertificateActivity> {
  private final Provider<PrivilegePresenter> mPresenterProvider;

  public RookieLecturerCertificateActivity_MembersInjector(Provider<PrivilegePresenter> mPresenterProvider) {  
    // The assert only runs when Java assertions are enabled; otherwise a null provider is stored
    // without a check.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RookieLecturerCertificateActivity> create(Provider<PrivilegePresenter> mPresenterProvider) {  
      return new RookieLecturerCertificateActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RookieLecturerCertificateActivity instance) {  
    // A null activity fails here with a clear message instead of failing inside the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
