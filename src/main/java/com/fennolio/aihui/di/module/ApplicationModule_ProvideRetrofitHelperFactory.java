/*
 * Factory that gives Dagger a RetrofitHelper by calling ApplicationModule.provideRetrofitHelper on
 * every get(); the class keeps no cached instance of its own.
 */
package com.fennolio.aihui.di.module;

import com.fennolio.aihui.api.RetrofitHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideRetrofitHelperFactory
    implements Factory<RetrofitHelper> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideRetrofitHelperFactory(ApplicationModule module) {
    // This check runs only when JVM assertions are enabled; otherwise a null module is stored and
    // fails on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public RetrofitHelper get() {
    return Preconditions.checkNotNull(
        module.provideRetrofitHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RetrofitHelper> create(ApplicationModule module) {
    return new ApplicationModule_ProvideRetrofitHelperFactory(module);
  }
}
