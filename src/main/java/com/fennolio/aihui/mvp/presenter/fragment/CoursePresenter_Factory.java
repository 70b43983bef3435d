/*
 * Supplies CoursePresenter objects to Dagger. Each get() builds a new presenter, runs the stored
 * members injector on it and returns it; create wraps the constructor.
 */
package com.fennolio.aihui.mvp.presenter.fragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CoursePresenter_Factory implements Factory<CoursePresenter> {
  private final MembersInjector<CoursePresenter> coursePresenterMembersInjector;

  public CoursePresenter_Factory(MembersInjector<CoursePresenter> coursePresenterMembersInjector) {
    // This is a Java assert, so a null injector is caught only when assertions are enabled.
    assert coursePresenterMembersInjector != null;
    this.coursePresenterMembersInjector = coursePresenterMembersInjector;
  }

  @Override
  public CoursePresenter get() {
    return MembersInjectors.injectMembers(
        coursePresenterMembersInjector, new CoursePresenter());
  }

  public static Factory<CoursePresenter> create(
      MembersInjector<CoursePresenter> coursePresenterMembersInjector) {
    return new CoursePresenter_Factory(coursePresenterMembersInjector);
  }
}
