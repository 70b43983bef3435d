/*
 * Supplies MessagePresenter objects: get makes a fresh one with its no-argument constructor, lets
 * the stored MembersInjector fill its fields, and returns that same object.
 */
package com.fennolio.aihui.mvp.presenter.activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MessagePresenter_Factory implements Factory<MessagePresenter> {
  private final MembersInjector<MessagePresenter> messagePresenterMembersInjector;

  public MessagePresenter_Factory(MembersInjector<MessagePresenter> messagePresenterMembersInjector) {
    assert messagePresenterMembersInjector != null;
    this.messagePresenterMembersInjector = messagePresenterMembersInjector;
  }

  @Override
  public MessagePresenter get() {
    // Nothing is cached, so two get calls give two separate presenters.
    return MembersInjectors.injectMembers(messagePresenterMembersInjector, new MessagePresenter());
  }

  public static Factory<MessagePresenter> create(
      MembersInjector<MessagePresenter> messagePresenterMembersInjector) {
    return new MessagePresenter_Factory(messagePresenterMembersInjector);
  }
}
