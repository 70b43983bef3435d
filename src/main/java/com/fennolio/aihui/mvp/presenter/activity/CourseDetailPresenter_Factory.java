/*
 * Supplies CourseDetailPresenter instances: get() calls the no-argument constructor and then runs
 * the members injector on the result. Each call therefore returns a new presenter whose
 * mRetrofitHelper is already filled.
 */
package com.fennolio.aihui.mvp.presenter.activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CourseDetailPresenter_Factory implements Factory<CourseDetailPresenter> {
  private final MembersInjector<CourseDetailPresenter> courseDetailPresenterMembersInjector;

  public CourseDetailPresenter_Factory(
      MembersInjector<CourseDetailPresenter> courseDetailPresenterMembersInjector) {
    // Checked only when assertions are enabled, so a null injector otherwise shows up later, at
    // get().
    assert courseDetailPresenterMembersInjector != null;
    this.courseDetailPresenterMembersInjector = courseDetailPresenterMembersInjector;
  }

  @Override
  public CourseDetailPresenter get() {
    return MembersInjectors.injectMembers(
        courseDetailPresenterMembersInjector, new CourseDetailPresenter());
  }

  public static Factory<CourseDetailPresenter> create(
      MembersInjector<CourseDetailPresenter> courseDetailPresenterMembersInjector) {
    return new CourseDetailPresenter_Factory(courseDetailPresenterMembersInjector);
  }
}
