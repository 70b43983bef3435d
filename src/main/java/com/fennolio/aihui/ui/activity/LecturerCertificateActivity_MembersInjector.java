/*
 * Injects the presenter into a LecturerCertificateActivity. The Provider given to the constructor
 * or to create is held, and injectMembers passes it to BaseActivity_MembersInjector, which sets
 * the activity's presenter field.
 */
package com.fennolio.aihui.ui.activity;

import com.fennolio.aihui.base.BaseActivity_MembersInjector;
import com.fennolio.aihui.mvp.presenter.activity.PrivilegePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LecturerCertificateActivity_MembersInjector implements MembersInjector<LecturerCertificateActivity> {
  private final Provider<PrivilegePresenter> mPresenterProvider;

  public LecturerCertificateActivity_MembersInjector(Provider<PrivilegePresenter> mPresenterProvider) {
    // The assert only fires when Java assertions are enabled; otherwise a null provider is stored
    // as is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LecturerCertificateActivity> create(Provider<PrivilegePresenter> mPresenterProvider) {
      return new LecturerCertificateActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LecturerCertificateActivity instance) {
    // A null activity is rejected before the presenter is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
