/*
 * Dagger's member injector for the lecturer course fragment: it takes a presenter provider and, on
 * injection, hands it to the lazy-fragment base injector, which sets the fragment's presenter.
 */
package com.fennolio.aihui.ui.fragment;

import com.fennolio.aihui.base.BaseLazyFragment_MembersInjector;
import com.fennolio.aihui.mvp.presenter.activity.LecturerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentLecturerCourse_MembersInjector implements MembersInjector<FragmentLecturerCourse> {
  private final Provider<LecturerPresenter> mPresenterProvider;

  public FragmentLecturerCourse_MembersInjector(Provider<LecturerPresenter> mPresenterProvider) {
    // The assert only fires when assertions are enabled, which they usually are not on Android.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FragmentLecturerCourse> create(
      Provider<LecturerPresenter> mPresenterProvider) {
    return new FragmentLecturerCourse_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FragmentLecturerCourse instance) {
    // A null fragment is rejected with an explicit message rather than failing inside the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter lives on the base class, so its injector sets it.
    BaseLazyFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
