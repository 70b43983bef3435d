/*
 * Dagger members injector for ExclusiveCourseActivity. The constructor and create keep the
 * PrivilegePresenter provider. injectMembers rejects a null target, then lets
 * BaseActivity_MembersInjector set the presenter on the activity, so the activity uses the same
 * presenter-filling path as the other BaseActivity subclasses.
 */
package com.fennolio.aihui.ui.activity;

import com.fennolio.aihui.base.BaseActivity_MembersInjector;
import com.fennolio.aihui.mvp.presenter.activity.PrivilegePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExclusiveCourseActivity_MembersInjector implements MembersInjector<ExclusiveCourseActivity> {
  private final Provider<PrivilegePresenter> mPresenterProvider;

  public ExclusiveCourseActivity_MembersInjector(Provider<PrivilegePresenter> mPresenterProvider) {  
    // Enforced only with assertions on; otherwise a null provider is stored.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExclusiveCourseActivity> create(Provider<PrivilegePresenter> mPresenterProvider) {
    return new ExclusiveCourseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExclusiveCourseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
   BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);  }

}
