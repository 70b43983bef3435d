/*
 * Supplies LecturerPresenter instances to Dagger. Each get() constructs a new presenter and
 * applies the stored MembersInjector, which sets mRetrofitHelper before the presenter is returned.
 */
package com.fennolio.aihui.mvp.presenter.activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LecturerPresenter_Factory implements Factory<LecturerPresenter> {
  private final MembersInjector<LecturerPresenter> lecturerPresenterMembersInjector;
  
  public LecturerPresenter_Factory(MembersInjector<LecturerPresenter> lecturerPresenterMembersInjector) {  
    // Works only with assertions enabled; otherwise a null injector is kept and fails on get().
    assert lecturerPresenterMembersInjector != null;
    this.lecturerPresenterMembersInjector = lecturerPresenterMembersInjector;
  }
  
  @Override
  public LecturerPresenter get() {  
    // Returns a fresh presenter on every call; nothing is reused.
    return MembersInjectors.injectMembers(
      lecturerPresenterMembersInjector, new LecturerPresenter());
  }

  public static Factory<LecturerPresenter> create(MembersInjector<LecturerPresenter> lecturerPresenterMembersInjector) {    
    return new LecturerPresenter_Factory(lecturerPresenterMembersInjector);
  }
}
