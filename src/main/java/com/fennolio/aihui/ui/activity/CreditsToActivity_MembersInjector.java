/*
 * Dagger members injector for CreditsToActivity. It keeps the presenter provider given to the
 * constructor or create. injectMembers throws for a null activity and otherwise delegates to
 * BaseActivity_MembersInjector, which sets the inherited presenter field.
 */
package com.fennolio.aihui.ui.activity;

import com.fennolio.aihui.base.BaseActivity_MembersInjector;
import com.fennolio.aihui.mvp.presenter.activity.CreditsToPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditsToActivity_MembersInjector implements MembersInjector<CreditsToActivity> {
  private final Provider<CreditsToPresenter> mPresenterProvider;

  public CreditsToActivity_MembersInjector(Provider<CreditsToPresenter> mPresenterProvider) {  
    // Checked only when the JVM runs with assertions enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreditsToActivity> create(Provider<CreditsToPresenter> mPresenterProvider) {
    return new CreditsToActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreditsToActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
   BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);  }

}
