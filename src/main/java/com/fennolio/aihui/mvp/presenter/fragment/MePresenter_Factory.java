/*
 * Builds MePresenter instances: each get call creates a new presenter with the no-argument
 * constructor and runs the stored members injector on it before returning. The Retrofit helper
 * field is therefore set before use.
 */
package com.fennolio.aihui.mvp.presenter.fragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MePresenter_Factory implements Factory<MePresenter> {
  private final MembersInjector<MePresenter> mePresenterMembersInjector;

  public MePresenter_Factory(MembersInjector<MePresenter> mePresenterMembersInjector) {
    assert mePresenterMembersInjector != null;
    this.mePresenterMembersInjector = mePresenterMembersInjector;
  }

  @Override
  public MePresenter get() {
    return MembersInjectors.injectMembers(
        mePresenterMembersInjector, new MePresenter());
  }

  public static Factory<MePresenter> create(
      MembersInjector<MePresenter> mePresenterMembersInjector) {
    return new MePresenter_Factory(mePresenterMembersInjector);
  }
}
