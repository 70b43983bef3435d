/*
 * Supplies PrivilegePresenter instances to Dagger. get constructs a presenter and then runs the
 * stored members injector on it, so mSession and the Retrofit helper are set before the presenter
 * is returned. create is a static shorthand for the constructor.
 */
package com.fennolio.aihui.mvp.presenter.activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PrivilegePresenter_Factory implements Factory<PrivilegePresenter> {
  private final MembersInjector<PrivilegePresenter> privilegePresenterMembersInjector;

  public PrivilegePresenter_Factory(
      MembersInjector<PrivilegePresenter> privilegePresenterMembersInjector) {
    assert privilegePresenterMembersInjector != null;
    this.privilegePresenterMembersInjector = privilegePresenterMembersInjector;
  }

  @Override
  public PrivilegePresenter get() {
    // Construction comes before injection: until injectMembers runs, the presenter's injected
    // fields are still null.
    return MembersInjectors.injectMembers(privilegePresenterMembersInjector,
        new PrivilegePresenter());
  }

  public static Factory<PrivilegePresenter> create(
      MembersInjector<PrivilegePresenter> privilegePresenterMembersInjector) {
    return new PrivilegePresenter_Factory(privilegePresenterMembersInjector);
  }
}
