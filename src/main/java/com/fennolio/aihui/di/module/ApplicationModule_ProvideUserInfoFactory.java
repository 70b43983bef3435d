/*
 * Factory that fetches UserInfo through ApplicationModule.provideUserInfo on every get() call,
 * with no caching in between.
 */
package com.fennolio.aihui.di.module;

import com.fennolio.aihui.mvp.model.UserInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideUserInfoFactory
    implements Factory<UserInfo> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideUserInfoFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public UserInfo get() {
    // A null UserInfo from App.getUserInfo surfaces here as a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideUserInfo(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserInfo> create(ApplicationModule module) {
    return new ApplicationModule_ProvideUserInfoFactory(module);
  }
}
