/*
 * Supplies CourseMyDetailPresenter objects to Dagger. Each get() calls the no-arg constructor,
 * runs the stored members injector on the new object and returns it. create is a static shortcut
 * for the constructor.
 */
package com.fennolio.aihui.mvp.presenter.fragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CourseMyDetailPresenter_Factory implements Factory<CourseMyDetailPresenter> {
  private final MembersInjector<CourseMyDetailPresenter> courseMyDetailPresenterMembersInjector;

  public CourseMyDetailPresenter_Factory(
      MembersInjector<CourseMyDetailPresenter> courseMyDetailPresenterMembersInjector) {
    // This is a Java assert, so a null injector is caught here only when assertions are enabled.
    assert courseMyDetailPresenterMembersInjector != null;
    this.courseMyDetailPresenterMembersInjector = courseMyDetailPresenterMembersInjector;
  }

  @Override
  public CourseMyDetailPresenter get() {
    // A new presenter is built on every get(), so callers never share an instance.
    return MembersInjectors.injectMembers(
        courseMyDetailPresenterMembersInjector, new CourseMyDetailPresenter());
  }

  public static Factory<CourseMyDetailPresenter> create(
      MembersInjector<CourseMyDetailPresenter> courseMyDetailPresenterMembersInjector) {
    return new CourseMyDetailPresenter_Factory(courseMyDetailPresenterMembersInjector);
  }
}
