/*
 * Supplies CreditsToPresenter instances to Dagger. Each get() builds a fresh presenter with the
 * empty constructor, then lets the stored MembersInjector set its mRetrofitHelper and mSession
 * fields before returning it.
 */
package com.fennolio.aihui.mvp.presenter.activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CreditsToPresenter_Factory implements Factory<CreditsToPresenter> {
  private final MembersInjector<CreditsToPresenter> creditsToPresenterMembersInjector;
  
  public CreditsToPresenter_Factory(MembersInjector<CreditsToPresenter> creditsToPresenterMembersInjector) {  
    // The assert runs only when JVM assertions are enabled; otherwise a null injector is stored
    // and fails later, in get().
    assert creditsToPresenterMembersInjector != null;
    this.creditsToPresenterMembersInjector = creditsToPresenterMembersInjector;
  }
  
  @Override
  public CreditsToPresenter get() {  
    // No caching happens here: every call returns a new, fully injected instance.
    return MembersInjectors.injectMembers(
      creditsToPresenterMembersInjector, new CreditsToPresenter());
  }

  public static Factory<CreditsToPresenter> create(MembersInjector<CreditsToPresenter> creditsToPresenterMembersInjector) {    
    return new CreditsToPresenter_Factory(creditsToPresenterMembersInjector);
  }
}
