/*
 * Puts a CourseMyDetailPresenter into a CourseMyDetailActivity. The Provider is kept from
 * construction, and injectMembers passes it with the activity to
 * BaseActivity_MembersInjector.injectMPresenter, which fills the inherited presenter field.
 */
package com.fennolio.aihui.ui.activity;

import com.fennolio.aihui.base.BaseActivity_MembersInjector;
import com.fennolio.aihui.mvp.presenter.fragment.CourseMyDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseMyDetailActivity_MembersInjector implements MembersInjector<CourseMyDetailActivity> {
  private final Provider<CourseMyDetailPresenter> mPresenterProvider;

  public CourseMyDetailActivity_MembersInjector(
      Provider<CourseMyDetailPresenter> mPresenterProvider) {
    // This check holds only when assertions are enabled; otherwise a null provider is accepted.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CourseMyDetailActivity> create(
      Provider<CourseMyDetailPresenter> mPresenterProvider) {
    return new CourseMyDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CourseMyDetailActivity instance) {
    // A null activity fails with NullPointerException before the base injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
