/*
 * Supplies a SweepActivity with its presenter. injectMembers rejects a null activity with a
 * NullPointerException, then hands the presenter provider to the base activity's injector, which
 * sets the presenter field. The provider is fixed at construction, and the null check on it runs
 * only when Java assertions are enabled.
 */
package com.fennolio.aihui.ui.activity;

import com.fennolio.aihui.base.BaseActivity_MembersInjector;
import com.fennolio.aihui.mvp.presenter.activity.SweepPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SweepActivity_MembersInjector implements MembersInjector<SweepActivity> {
  private final Provider<SweepPresenter> mPresenterProvider;

  public SweepActivity_MembersInjector(Provider<SweepPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SweepActivity> create(
      Provider<SweepPresenter> mPresenterProvider) {
    return new SweepActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SweepActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
