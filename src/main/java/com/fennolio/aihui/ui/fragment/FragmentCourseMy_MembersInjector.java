/*
 * Gives a FragmentCourseMy its CourseMyPresenter from a held Provider. The field is written
 * through the BaseLazyFragment injector, which sets the presenter field in the base class. create
 * builds an injector for a given provider. injectMembers rejects a null fragment before writing
 * anything.
 */
package com.fennolio.aihui.ui.fragment;

import com.fennolio.aihui.base.BaseLazyFragment_MembersInjector;
import com.fennolio.aihui.mvp.presenter.fragment.CourseMyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentCourseMy_MembersInjector
        implements MembersInjector<FragmentCourseMy> {
  private final Provider<CourseMyPresenter> mPresenterProvider;

  public FragmentCourseMy_MembersInjector(
      Provider<CourseMyPresenter> mPresenterProvider) {
    // This check only runs when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FragmentCourseMy> create(
      Provider<CourseMyPresenter> mPresenterProvider) {
    return new FragmentCourseMy_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FragmentCourseMy instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field belongs to the base class, so its injector performs the write.
    BaseLazyFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
