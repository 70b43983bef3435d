/*
 * Sets the two injected fields of a MessagePresenter, the Retrofit helper and the Session, from
 * the providers given at construction. injectMembers assigns both. The static injectMSession
 * assigns only mSession, from a provider passed in at call time.
 */
package com.fennolio.aihui.mvp.presenter.activity;

import com.fennolio.aihui.api.RetrofitHelper;
import com.fennolio.aihui.mvp.model.Session;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessagePresenter_MembersInjector implements MembersInjector<MessagePresenter> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;
  private final Provider<Session> mSessionProvider;

  public MessagePresenter_MembersInjector(Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<Session> mSessionProvider) {
    // Both checks are asserts, so with assertions off a null provider is stored and fails later,
    // at its first get().
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    assert mSessionProvider != null;
    this.mSessionProvider = mSessionProvider;
  }

  public static MembersInjector<MessagePresenter> create(
      Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<Session> mSessionProvider) {
    return new MessagePresenter_MembersInjector(mRetrofitHelperProvider, mSessionProvider);
  }

  @Override public void injectMembers(MessagePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mRetrofitHelper = mRetrofitHelperProvider.get();
    instance.mSession = mSessionProvider.get();
  }

  public static void injectMSession(MessagePresenter instance,
      Provider<Session> mSessionProvider) {
    // Unlike injectMembers, there is no explicit null check; a null instance throws at this
    // assignment.
    instance.mSession = mSessionProvider.get();
  }
}
