/*
 * Builds SweepPresenter instances: get creates a fresh presenter with its no-argument constructor
 * and runs it through the stored MembersInjector, so the caller receives a presenter whose
 * injected fields are already set.
 */
package com.fennolio.aihui.mvp.presenter.activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SweepPresenter_Factory implements Factory<SweepPresenter> {
  private final MembersInjector<SweepPresenter> sweepPresenterMembersInjector;

  public SweepPresenter_Factory(MembersInjector<SweepPresenter> sweepPresenterMembersInjector) {
    // This null check runs only when the JVM has assertions enabled.
    assert sweepPresenterMembersInjector != null;
    this.sweepPresenterMembersInjector = sweepPresenterMembersInjector;
  }

  @Override
  public SweepPresenter get() {
    return MembersInjectors.injectMembers(
        sweepPresenterMembersInjector, new SweepPresenter());
  }

  public static Factory<SweepPresenter> create(
      MembersInjector<SweepPresenter> sweepPresenterMembersInjector) {
    return new SweepPresenter_Factory(sweepPresenterMembersInjector);
  }
}
