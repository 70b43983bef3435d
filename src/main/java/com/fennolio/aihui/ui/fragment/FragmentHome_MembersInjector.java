/*
 * Gives a FragmentHome its HomePresenter from a held Provider. The field is written through the
 * BaseFragment injector, which owns the presenter field. create builds an injector for a given
 * provider. injectMembers rejects a null fragment first.
 */
package com.fennolio.aihui.ui.fragment;

import com.fennolio.aihui.base.BaseFragment_MembersInjector;
import com.fennolio.aihui.mvp.presenter.fragment.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentHome_MembersInjector
    implements MembersInjector<FragmentHome> {
  private final Provider<HomePresenter> mPresenterProvider;

  public FragmentHome_MembersInjector(
      Provider<HomePresenter> mPresenterProvider) {
    // This check only runs when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FragmentHome> create(
      Provider<HomePresenter> mPresenterProvider) {
    return new FragmentHome_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FragmentHome instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The write goes through the base class injector because the presenter field is declared
    // there.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
