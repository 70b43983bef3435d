/*
 * Supplies FeedbackPresenter instances to Dagger. Each get() constructs a new presenter and runs
 * the stored MembersInjector on it, so the returned object already has mRetrofitHelper set.
 */
package com.fennolio.aihui.mvp.presenter.activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FeedbackPresenter_Factory implements Factory<FeedbackPresenter> {
  private final MembersInjector<FeedbackPresenter> feedbackPresenterMembersInjector;
  
  public FeedbackPresenter_Factory(MembersInjector<FeedbackPresenter> feedbackPresenterMembersInjector) {  
    // The check is active only with JVM assertions on; without them a null injector surfaces on
    // the first get().
    assert feedbackPresenterMembersInjector != null;
    this.feedbackPresenterMembersInjector = feedbackPresenterMembersInjector;
  }
  
  @Override
  public FeedbackPresenter get() {  
    // A new presenter per call; nothing is cached between calls.
    return MembersInjectors.injectMembers(
      feedbackPresenterMembersInjector, new FeedbackPresenter());
  }

  public static Factory<FeedbackPresenter> create(MembersInjector<FeedbackPresenter> feedbackPresenterMembersInjector) {    
    return new FeedbackPresenter_Factory(feedbackPresenterMembersInjector);
  }
}
