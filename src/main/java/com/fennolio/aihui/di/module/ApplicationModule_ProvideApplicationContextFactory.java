/*
 * Supplies App from ApplicationModule and rejects a null result with a NullPointerException.
 * DaggerApplicationComponent wraps this factory in DoubleCheck, so there provideApplicationContext
 * runs at most once per component.
 */
package com.fennolio.aihui.di.module;

import com.fennolio.aihui.app.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideApplicationContextFactory implements Factory<App> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApplicationContextFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public App get() {
    // Without the wrapper each get() would call the module again; the null check still runs on
    // every call.
    return Preconditions.checkNotNull(
        module.provideApplicationContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<App> create(ApplicationModule module) {
    return new ApplicationModule_ProvideApplicationContextFactory(module);
  }
}
