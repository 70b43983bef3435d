/*
 * Injects the presenter into FragmentOne. It holds a presenter provider and, for each instance,
 * hands that provider to the base fragment's injector to fill the presenter field.
 */
package com.fennolio.aihui.ui.fragment;

import com.fennolio.aihui.base.BaseFragment_MembersInjector;
import com.fennolio.aihui.mvp.presenter.fragment.OnePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentOne_MembersInjector
    implements MembersInjector<FragmentOne> {
  private final Provider<OnePresenter> mPresenterProvider;

  public FragmentOne_MembersInjector(Provider<OnePresenter> mPresenterProvider) {
    // Enforced only when the JVM runs with assertions enabled; otherwise a null provider is
    // accepted here.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FragmentOne> create(
      Provider<OnePresenter> mPresenterProvider) {
    return new FragmentOne_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FragmentOne instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed, not a presenter, so the base injector decides when get() is
    // called.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
