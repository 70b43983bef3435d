/*
 * Supplies CaiNiaoPresenter objects. get() constructs one with the no-argument constructor, runs
 * the stored MembersInjector on it, and returns a new, injected presenter on each call.
 */
package com.fennolio.aihui.mvp.presenter.activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CaiNiaoPresenter_Factory implements Factory<CaiNiaoPresenter> {
  private final MembersInjector<CaiNiaoPresenter> caiNiaoPresenterMembersInjector;

  public CaiNiaoPresenter_Factory(
      MembersInjector<CaiNiaoPresenter> caiNiaoPresenterMembersInjector) {
    // The assert is checked only when assertions are enabled; otherwise a null injector surfaces
    // in get().
    assert caiNiaoPresenterMembersInjector != null;
    this.caiNiaoPresenterMembersInjector = caiNiaoPresenterMembersInjector;
  }

  @Override
  public CaiNiaoPresenter get() {
    return MembersInjectors.injectMembers(caiNiaoPresenterMembersInjector, new CaiNiaoPresenter());
  }

  public static Factory<CaiNiaoPresenter> create(
      MembersInjector<CaiNiaoPresenter> caiNiaoPresenterMembersInjector) {
    return new CaiNiaoPresenter_Factory(caiNiaoPresenterMembersInjector);
  }
}
