/*
 * Builds WealthPresenter instances: each get call constructs a new presenter and passes it through
 * the stored MembersInjector. Its injected fields are set before it is returned.
 */
package com.fennolio.aihui.mvp.presenter.activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WealthPresenter_Factory implements Factory<WealthPresenter> {
  private final MembersInjector<WealthPresenter> wealthPresenterMembersInjector;

  public WealthPresenter_Factory(MembersInjector<WealthPresenter> wealthPresenterMembersInjector) {
    // This check runs only when assertions are enabled in the JVM.
    assert wealthPresenterMembersInjector != null;
    this.wealthPresenterMembersInjector = wealthPresenterMembersInjector;
  }

  @Override
  public WealthPresenter get() {
    return MembersInjectors.injectMembers(
        wealthPresenterMembersInjector, new WealthPresenter());
  }

  public static Factory<WealthPresenter> create(
      MembersInjector<WealthPresenter> wealthPresenterMembersInjector) {
    return new WealthPresenter_Factory(wealthPresenterMembersInjector);
  }
}
