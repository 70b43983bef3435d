/*
 * Builds UserProfilePresenter instances: get constructs a new presenter and runs the stored
 * MembersInjector on it. The returned object already holds its RetrofitHelper and Session.
 */
package com.fennolio.aihui.mvp.presenter.activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserProfilePresenter_Factory implements Factory<UserProfilePresenter> {
  private final MembersInjector<UserProfilePresenter> userProfilePresenterMembersInjector;

  public UserProfilePresenter_Factory(
      MembersInjector<UserProfilePresenter> userProfilePresenterMembersInjector) {
    // The null check applies only when the JVM runs with assertions enabled.
    assert userProfilePresenterMembersInjector != null;
    this.userProfilePresenterMembersInjector = userProfilePresenterMembersInjector;
  }

  @Override
  public UserProfilePresenter get() {
    return MembersInjectors.injectMembers(
        userProfilePresenterMembersInjector, new UserProfilePresenter());
  }

  public static Factory<UserProfilePresenter> create(
      MembersInjector<UserProfilePresenter> userProfilePresenterMembersInjector) {
    return new UserProfilePresenter_Factory(userProfilePresenterMembersInjector);
  }
}
