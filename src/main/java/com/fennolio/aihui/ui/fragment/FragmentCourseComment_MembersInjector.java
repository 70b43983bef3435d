/*
 * Fills FragmentCourseComment's presenter by passing the held CourseDetailPresenter provider to
 * BaseFragment_MembersInjector. create is a static factory that returns a new injector around the
 * given provider.
 */
package com.fennolio.aihui.ui.fragment;

import com.fennolio.aihui.base.BaseFragment_MembersInjector;
import com.fennolio.aihui.mvp.presenter.activity.CourseDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentCourseComment_MembersInjector
    implements MembersInjector<FragmentCourseComment> {
  private final Provider<CourseDetailPresenter> mPresenterProvider;

  public FragmentCourseComment_MembersInjector(
      Provider<CourseDetailPresenter> mPresenterProvider) {
    // This check runs only when Java assertions are enabled at run time.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FragmentCourseComment> create(
      Provider<CourseDetailPresenter> mPresenterProvider) {
    return new FragmentCourseComment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FragmentCourseComment instance) {
    // A null target is rejected with an explicit NullPointerException before anything is
    // delegated.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
