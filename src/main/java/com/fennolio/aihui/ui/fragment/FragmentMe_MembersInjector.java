/*
 * Dagger's member injector for the "me" fragment: it holds providers for the presenter and the
 * user info and, on injection, sets both fields on the given fragment. The presenter goes through
 * the base-fragment injector, while the user info is assigned straight to the package-visible
 * field. The static injectMUserInfo sets only the user field from a provider.
 */
package com.fennolio.aihui.ui.fragment;

import com.fennolio.aihui.base.BaseFragment_MembersInjector;
import com.fennolio.aihui.mvp.model.UserInfo;
import com.fennolio.aihui.mvp.presenter.fragment.MePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentMe_MembersInjector implements MembersInjector<FragmentMe> {
  private final Provider<MePresenter> mPresenterProvider;

  private final Provider<UserInfo> mUserInfoProvider;

  public FragmentMe_MembersInjector(
      Provider<MePresenter> mPresenterProvider, Provider<UserInfo> mUserInfoProvider) {
    // These asserts only check the providers when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mUserInfoProvider != null;
    this.mUserInfoProvider = mUserInfoProvider;
  }

  public static MembersInjector<FragmentMe> create(
      Provider<MePresenter> mPresenterProvider, Provider<UserInfo> mUserInfoProvider) {
    return new FragmentMe_MembersInjector(mPresenterProvider, mUserInfoProvider);
  }

  @Override
  public void injectMembers(FragmentMe instance) {
    // A null fragment gets an explicit message instead of a bare field-access failure.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class presenter is set first, then this class's own user field.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    // Each injection asks the provider again, so whether fragments share one UserInfo depends on
    // how that provider is scoped.
    instance.mUserInfo = mUserInfoProvider.get();
  }

  /**
   * Sets only the user field, leaving the presenter untouched.
   */
  public static void injectMUserInfo(FragmentMe instance, Provider<UserInfo> mUserInfoProvider) {
    instance.mUserInfo = mUserInfoProvider.get();
  }
}
