/*
 * Builds CaiNiaoApplyForPresenter instances for Dagger. get() calls the no-argument constructor
 * and then runs the stored MembersInjector on the new object, so each call returns a fresh
 * presenter with its injected fields set.
 */
package com.fennolio.aihui.mvp.presenter.activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CaiNiaoApplyForPresenter_Factory implements Factory<CaiNiaoApplyForPresenter> {
  private final MembersInjector<CaiNiaoApplyForPresenter>
      caiNiaoApplyForPresenterMembersInjector;

  public CaiNiaoApplyForPresenter_Factory(
      MembersInjector<CaiNiaoApplyForPresenter> caiNiaoApplyForPresenterMembersInjector) {
    // The assert runs only with assertions enabled; otherwise a null injector is stored and fails
    // later in get().
    assert caiNiaoApplyForPresenterMembersInjector != null;
    this.caiNiaoApplyForPresenterMembersInjector = caiNiaoApplyForPresenterMembersInjector;
  }

  @Override
  public CaiNiaoApplyForPresenter get() {
    return MembersInjectors.injectMembers(
        caiNiaoApplyForPresenterMembersInjector, new CaiNiaoApplyForPresenter());
  }

  public static Factory<CaiNiaoApplyForPresenter> create(
      MembersInjector<CaiNiaoApplyForPresenter> caiNiaoApplyForPresenterMembersInjector) {
    return new CaiNiaoApplyForPresenter_Factory(caiNiaoApplyForPresenterMembersInjector);
  }
}
