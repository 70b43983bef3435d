/*
 * Provides CourseCollectionPresenter instances. get() builds one with the no-argument constructor,
 * runs the stored MembersInjector on it through MembersInjectors.injectMembers, and returns it, so
 * each call yields a fresh presenter with its injected fields set.
 */
package com.fennolio.aihui.mvp.presenter.activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CourseCollectionPresenter_Factory implements Factory<CourseCollectionPresenter> {
  private final MembersInjector<CourseCollectionPresenter> courseCollectionPresenterMembersInjector;

  public CourseCollectionPresenter_Factory(
      MembersInjector<CourseCollectionPresenter> courseCollectionPresenterMembersInjector) {
    // Skipped unless assertions are enabled; a null injector would then fail only when get() runs.
    assert courseCollectionPresenterMembersInjector != null;
    this.courseCollectionPresenterMembersInjector = courseCollectionPresenterMembersInjector;
  }

  @Override
  public CourseCollectionPresenter get() {
    return MembersInjectors.injectMembers(
        courseCollectionPresenterMembersInjector, new CourseCollectionPresenter());
  }

  public static Factory<CourseCollectionPresenter> create(
      MembersInjector<CourseCollectionPresenter> courseCollectionPresenterMembersInjector) {
    return new CourseCollectionPresenter_Factory(courseCollectionPresenterMembersInjector);
  }
}
