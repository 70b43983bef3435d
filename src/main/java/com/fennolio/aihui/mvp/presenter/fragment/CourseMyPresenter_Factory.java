/*
 * Supplies CourseMyPresenter objects to Dagger. Each get() builds a new presenter, fills its
 * fields with the stored members injector and returns it; create wraps the constructor.
 */
package com.fennolio.aihui.mvp.presenter.fragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CourseMyPresenter_Factory implements Factory<CourseMyPresenter> {
  private final MembersInjector<CourseMyPresenter> courseMyPresenterMembersInjector;

  public CourseMyPresenter_Factory(
      MembersInjector<CourseMyPresenter> courseMyPresenterMembersInjector) {
    assert courseMyPresenterMembersInjector != null;
    this.courseMyPresenterMembersInjector = courseMyPresenterMembersInjector;
  }

  @Override
  public CourseMyPresenter get() {
    // The injector must set mSession here, because getCourses reads it without a null check.
    return MembersInjectors.injectMembers(
        courseMyPresenterMembersInjector, new CourseMyPresenter());
  }

  public static Factory<CourseMyPresenter> create(
      MembersInjector<CourseMyPresenter> courseMyPresenterMembersInjector) {
    return new CourseMyPresenter_Factory(courseMyPresenterMembersInjector);
  }
}
