/*
 * Injects mPresenter into a BaseLazyFragment from a Provider. injectMembers guards against a null
 * fragment; the static injectMPresenter assigns the field with no guard, and the caller must
 * supply a non-null instance.
 */
package com.fennolio.aihui.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseLazyFragment_MembersInjector<T extends BasePresenter>
    implements MembersInjector<BaseLazyFragment<T>> {
  private final Provider<T> mPresenterProvider;

  public BaseLazyFragment_MembersInjector(Provider<T> mPresenterProvider) {
    // Active only when assertions are enabled; otherwise a null provider is found only when get()
    // is first called.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<BaseLazyFragment<T>> create(
      Provider<T> mPresenterProvider) {
    return new BaseLazyFragment_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseLazyFragment<T> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so scoping of the provider decides whether fragments share
    // a presenter.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static <T extends BasePresenter> void injectMPresenter(
      BaseLazyFragment<T> instance, Provider<T> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
