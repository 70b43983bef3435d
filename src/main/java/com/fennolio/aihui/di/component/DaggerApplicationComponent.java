/*
 * Builds the application-wide object graph from one ApplicationModule. Builder requires that
 * module, initialize wraps each of its factories in a Provider, and each accessor simply calls
 * get() on the matching provider. Providers must be set up in initialize before any accessor runs,
 * which the constructor ensures by calling it directly.
 */
package com.fennolio.aihui.di.component;

import com.fennolio.aihui.api.RetrofitHelper;
import com.fennolio.aihui.app.App;
import com.fennolio.aihui.di.module.ApplicationModule;
import com.fennolio.aihui.di.module.ApplicationModule_ProvideApplicationContextFactory;
import com.fennolio.aihui.di.module.ApplicationModule_ProvideRetrofitHelperFactory;
import com.fennolio.aihui.di.module.ApplicationModule_ProvideSessionFactory;
import com.fennolio.aihui.di.module.ApplicationModule_ProvideUserInfoFactory;
import com.fennolio.aihui.mvp.model.Session;
import com.fennolio.aihui.mvp.model.UserInfo;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * App and RetrofitHelper are @Singleton and cached here for the component's life; Session and
 * UserInfo are unscoped and read from App on every get().
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<App> provideApplicationContextProvider;

  private Provider<RetrofitHelper> provideRetrofitHelperProvider;

  private Provider<Session> provideSessionProvider;

  private Provider<UserInfo> provideUserInfoProvider;

  private DaggerApplicationComponent(Builder builder) {
    // builder cannot be null here, since the private constructor is only reached from
    // Builder.build().
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck.provider calls the wrapped factory on the first get() and returns that stored
    // instance afterwards, using locking so that concurrent first calls still create a single App.
    this.provideApplicationContextProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApplicationContextFactory.create(builder.applicationModule));

    // Same memoizing wrapper, so every retrofitHelper() caller shares one RetrofitHelper for the
    // life of this component.
    this.provideRetrofitHelperProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideRetrofitHelperFactory.create(builder.applicationModule));

    // No wrapper here, so every session() call runs the module's provide method again and reflects
    // its current result, not a startup snapshot.
    this.provideSessionProvider =
        ApplicationModule_ProvideSessionFactory.create(builder.applicationModule);

    this.provideUserInfoProvider =
        ApplicationModule_ProvideUserInfoFactory.create(builder.applicationModule);
  }

  @Override
  public App getApplication() {
    return provideApplicationContextProvider.get();
  }

  @Override
  public RetrofitHelper retrofitHelper() {
    return provideRetrofitHelperProvider.get();
  }

  @Override
  public Session session() {
    return provideSessionProvider.get();
  }

  @Override
  public UserInfo userInfo() {
    return provideUserInfoProvider.get();
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    public ApplicationComponent build() {
      // Fails at build time when applicationModule() was never called, instead of failing later
      // inside a provider.
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // A null module is rejected here by checkNotNull, so the check in build only catches the
      // case where no module was ever set.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
