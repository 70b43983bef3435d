/*
 * Supplies CreditPresenter instances. get() builds one with the no-argument constructor and passes
 * it to the members injector, so mRetrofitHelper and mSession are filled before it is returned.
 */
package com.fennolio.aihui.mvp.presenter.activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CreditPresenter_Factory implements Factory<CreditPresenter> {
  private final MembersInjector<CreditPresenter> creditPresenterMembersInjector;

  public CreditPresenter_Factory(MembersInjector<CreditPresenter> creditPresenterMembersInjector) {
    // Enforced only when assertions are enabled.
    assert creditPresenterMembersInjector != null;
    this.creditPresenterMembersInjector = creditPresenterMembersInjector;
  }

  @Override
  public CreditPresenter get() {
    return MembersInjectors.injectMembers(creditPresenterMembersInjector, new CreditPresenter());
  }

  public static Factory<CreditPresenter> create(
      MembersInjector<CreditPresenter> creditPresenterMembersInjector) {
    return new CreditPresenter_Factory(creditPresenterMembersInjector);
  }
}
