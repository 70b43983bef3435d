/*
 * Supplies WelcomePresenter objects to Dagger. Each get() builds a new presenter with the no-arg
 * constructor, runs the stored members injector on it and returns that same object through
 * MembersInjectors.injectMembers. create is a static shortcut for the constructor.
 */
package com.fennolio.aihui.mvp.presenter.activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WelcomePresenter_Factory implements Factory<WelcomePresenter> {
  private final MembersInjector<WelcomePresenter> welcomePresenterMembersInjector;

  public WelcomePresenter_Factory(
      MembersInjector<WelcomePresenter> welcomePresenterMembersInjector) {
    assert welcomePresenterMembersInjector != null;
    this.welcomePresenterMembersInjector = welcomePresenterMembersInjector;
  }

  @Override
  public WelcomePresenter get() {
    return MembersInjectors.injectMembers(
        welcomePresenterMembersInjector, new WelcomePresenter());
  }

  public static Factory<WelcomePresenter> create(
      MembersInjector<WelcomePresenter> welcomePresenterMembersInjector) {
    return new WelcomePresenter_Factory(welcomePresenterMembersInjector);
  }
}
