/*
 * Builds RecommendPresenter instances for injection. Each get() calls the no-argument constructor,
 * runs the stored MembersInjector on the new object to fill its injected fields, and returns that
 * object. No instance is cached, so every get() yields a new presenter.
 */
package com.fennolio.aihui.mvp.presenter.activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RecommendPresenter_Factory implements Factory<RecommendPresenter> {
  private final MembersInjector<RecommendPresenter> recommendPresenterMembersInjector;

  public RecommendPresenter_Factory(
      MembersInjector<RecommendPresenter> recommendPresenterMembersInjector) {
    assert recommendPresenterMembersInjector != null;
    this.recommendPresenterMembersInjector = recommendPresenterMembersInjector;
  }

  @Override
  public RecommendPresenter get() {
    return MembersInjectors.injectMembers(
        recommendPresenterMembersInjector, new RecommendPresenter());
  }

  public static Factory<RecommendPresenter> create(
      MembersInjector<RecommendPresenter> recommendPresenterMembersInjector) {
    return new RecommendPresenter_Factory(recommendPresenterMembersInjector);
  }
}
