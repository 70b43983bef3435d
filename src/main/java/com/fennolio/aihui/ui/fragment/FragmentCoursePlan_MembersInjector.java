/*
 * Gives a FragmentCoursePlan its CourseDetailPresenter from a held Provider. The field is written
 * through the BaseFragment injector, because the presenter field lives in that base class. create
 * builds an injector for a given provider. injectMembers rejects a null fragment before writing
 * anything.
 */
package com.fennolio.aihui.ui.fragment;

import com.fennolio.aihui.base.BaseFragment_MembersInjector;
import com.fennolio.aihui.mvp.presenter.activity.CourseDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentCoursePlan_MembersInjector
    implements MembersInjector<FragmentCoursePlan> {
  private final Provider<CourseDetailPresenter> mPresenterProvider;

  public FragmentCoursePlan_MembersInjector(
      Provider<CourseDetailPresenter> mPresenterProvider) {
    // This check only runs when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FragmentCoursePlan> create(
      Provider<CourseDetailPresenter> mPresenterProvider) {
    return new FragmentCoursePlan_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FragmentCoursePlan instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field is declared in BaseFragment, so its injector performs the write.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
