/*
 * Puts a CourseCollectionPresenter into a CourseCollectionActivity. create or the constructor
 * stores the Provider, and injectMembers passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter, which sets the inherited presenter field.
 */
package com.fennolio.aihui.ui.activity;

import com.fennolio.aihui.base.BaseActivity_MembersInjector;
import com.fennolio.aihui.mvp.presenter.activity.CourseCollectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseCollectionActivity_MembersInjector implements MembersInjector<CourseCollectionActivity> {
  private final Provider<CourseCollectionPresenter> mPresenterProvider;

  public CourseCollectionActivity_MembersInjector(
      Provider<CourseCollectionPresenter> mPresenterProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider is stored and
    // fails later.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CourseCollectionActivity> create(
      Provider<CourseCollectionPresenter> mPresenterProvider) {
    return new CourseCollectionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CourseCollectionActivity instance) {
    // A null activity is rejected before the base injector is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
