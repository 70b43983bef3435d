/*
 * Gives a FragmentCredit its CreditPresenter from a held Provider. The field is written through
 * the BaseLazyFragment injector, which owns the presenter field. create builds an injector for a
 * given provider. injectMembers rejects a null fragment before it writes anything.
 */
package com.fennolio.aihui.ui.fragment;

import com.fennolio.aihui.base.BaseLazyFragment_MembersInjector;
import com.fennolio.aihui.mvp.presenter.activity.CreditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentCredit_MembersInjector
        implements MembersInjector<FragmentCredit> {
  private final Provider<CreditPresenter> mPresenterProvider;

  public FragmentCredit_MembersInjector(
      Provider<CreditPresenter> mPresenterProvider) {
    // This check only runs when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FragmentCredit> create(
      Provider<CreditPresenter> mPresenterProvider) {
    return new FragmentCredit_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FragmentCredit instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field is declared in the base class, so its injector does the assignment.
    BaseLazyFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
