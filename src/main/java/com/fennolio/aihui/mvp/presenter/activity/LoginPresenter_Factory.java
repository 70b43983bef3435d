/*
 * Supplies LoginPresenter instances to Dagger. Each get() creates a new presenter and runs the
 * stored MembersInjector on it before handing it out.
 */
package com.fennolio.aihui.mvp.presenter.activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> loginPresenterMembersInjector;
  
  public LoginPresenter_Factory(MembersInjector<LoginPresenter> loginPresenterMembersInjector) {  
    // Enforced only when JVM assertions are on; otherwise a null injector fails in get().
    assert loginPresenterMembersInjector != null;
    this.loginPresenterMembersInjector = loginPresenterMembersInjector;
  }
  
  @Override
  public LoginPresenter get() {  
    // Builds a new presenter every time it is called.
    return MembersInjectors.injectMembers(
      loginPresenterMembersInjector, new LoginPresenter());
  }

  public static Factory<LoginPresenter> create(MembersInjector<LoginPresenter> loginPresenterMembersInjector) {    
    return new LoginPresenter_Factory(loginPresenterMembersInjector);
  }
}
