/*
 * Fills FragmentAccountLog's presenter by passing the held CaiNiaoPresenter provider to
 * BaseLazyFragment_MembersInjector. create is a static factory that returns a new injector around
 * the given provider.
 */
package com.fennolio.aihui.ui.fragment;

import com.fennolio.aihui.base.BaseLazyFragment_MembersInjector;
import com.fennolio.aihui.mvp.presenter.activity.CaiNiaoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentAccountLog_MembersInjector
    implements MembersInjector<FragmentAccountLog> {
  private final Provider<CaiNiaoPresenter> mPresenterProvider;

  public FragmentAccountLog_MembersInjector(Provider<CaiNiaoPresenter> mPresenterProvider) {
    // This check runs only when Java assertions are enabled at run time.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FragmentAccountLog> create(
      Provider<CaiNiaoPresenter> mPresenterProvider) {
    return new FragmentAccountLog_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FragmentAccountLog instance) {
    // A null target is rejected with an explicit NullPointerException before anything is
    // delegated.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseLazyFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
