/*
 * Supplies MemberShipPresenter instances to Dagger. get creates a presenter with its no-argument
 * constructor and then runs the stored members injector on it, so each returned presenter already
 * has its Retrofit helper. create is a static shorthand for the constructor.
 */
package com.fennolio.aihui.mvp.presenter.activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MemberShipPresenter_Factory implements Factory<MemberShipPresenter> {
  private final MembersInjector<MemberShipPresenter> memberShipPresenterMembersInjector;

  public MemberShipPresenter_Factory(
      MembersInjector<MemberShipPresenter> memberShipPresenterMembersInjector) {
    // This check is an assert, so it runs only when the JVM has assertions enabled.
    assert memberShipPresenterMembersInjector != null;
    this.memberShipPresenterMembersInjector = memberShipPresenterMembersInjector;
  }

  @Override
  public MemberShipPresenter get() {
    return MembersInjectors.injectMembers(memberShipPresenterMembersInjector,
        new MemberShipPresenter());
  }

  public static Factory<MemberShipPresenter> create(
      MembersInjector<MemberShipPresenter> memberShipPresenterMembersInjector) {
    return new MemberShipPresenter_Factory(memberShipPresenterMembersInjector);
  }
}
