/*
 * Builds UserBindPresenter instances: each get call makes a new presenter and passes it through
 * the stored MembersInjector. This sets its RetrofitHelper and Session fields before the instance
 * is returned.
 */
package com.fennolio.aihui.mvp.presenter.activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserBindPresenter_Factory implements Factory<UserBindPresenter> {
  private final MembersInjector<UserBindPresenter> userBindPresenterMembersInjector;

  public UserBindPresenter_Factory(
      MembersInjector<UserBindPresenter> userBindPresenterMembersInjector) {
    // This check only takes effect when JVM assertions are enabled.
    assert userBindPresenterMembersInjector != null;
    this.userBindPresenterMembersInjector = userBindPresenterMembersInjector;
  }

  @Override
  public UserBindPresenter get() {
    return MembersInjectors.injectMembers(
        userBindPresenterMembersInjector, new UserBindPresenter());
  }

  public static Factory<UserBindPresenter> create(
      MembersInjector<UserBindPresenter> userBindPresenterMembersInjector) {
    return new UserBindPresenter_Factory(userBindPresenterMembersInjector);
  }
}
