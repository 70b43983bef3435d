/*
 * Factory that fetches the current Session through ApplicationModule.provideSession on every get()
 * call, with no caching.
 */
package com.fennolio.aihui.di.module;

import com.fennolio.aihui.mvp.model.Session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideSessionFactory implements Factory<Session> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideSessionFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Session get() {
    // A null session from the module becomes a NullPointerException carrying this message, so a
    // null is never injected.
    return Preconditions.checkNotNull(
        module.provideSession(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Session> create(ApplicationModule module) {
    return new ApplicationModule_ProvideSessionFactory(module);
  }
}
