/*
 * Creates OnePresenter instances in two stages. First, a Retrofit helper from the provider goes
 * into the constructor. Then the members injector fills the base presenter's fields on the new
 * object. Each get call yields a fresh presenter and queries the provider anew.
 */
package com.fennolio.aihui.mvp.presenter.fragment;

import com.fennolio.aihui.api.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OnePresenter_Factory implements Factory<OnePresenter> {
  private final MembersInjector<OnePresenter> onePresenterMembersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public OnePresenter_Factory(
      MembersInjector<OnePresenter> onePresenterMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    assert onePresenterMembersInjector != null;
    this.onePresenterMembersInjector = onePresenterMembersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public OnePresenter get() {
    // Constructor injection happens first, so the presenter's private field is already set when
    // the members injector runs.
    return MembersInjectors.injectMembers(
        onePresenterMembersInjector, new OnePresenter(retrofitHelperProvider.get()));
  }

  public static Factory<OnePresenter> create(
      MembersInjector<OnePresenter> onePresenterMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new OnePresenter_Factory(onePresenterMembersInjector, retrofitHelperProvider);
  }
}
