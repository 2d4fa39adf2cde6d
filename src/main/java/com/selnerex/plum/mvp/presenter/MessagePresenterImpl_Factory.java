/*
 * Supplies MessagePresenterImpl instances for Dagger. get creates a new presenter from the Api the
 * provider returns at that moment, then applies the members injector to it; create is a static
 * shortcut for the constructor.
 */
package com.selnerex.plum.mvp.presenter;

import com.selnerex.plum.ioc.api.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MessagePresenterImpl_Factory implements Factory<MessagePresenterImpl> {
  private final MembersInjector<MessagePresenterImpl> messagePresenterImplMembersInjector;

  private final Provider<Api> taskApiProvider;

  public MessagePresenterImpl_Factory(
      MembersInjector<MessagePresenterImpl> messagePresenterImplMembersInjector,
      Provider<Api> taskApiProvider) {
    // These asserts check for null only when assertions are enabled, so in a normal run a null
    // provider is kept and fails at the first get call.
    assert messagePresenterImplMembersInjector != null;
    this.messagePresenterImplMembersInjector = messagePresenterImplMembersInjector;
    assert taskApiProvider != null;
    this.taskApiProvider = taskApiProvider;
  }

  @Override
  public MessagePresenterImpl get() {
    return MembersInjectors.injectMembers(
        messagePresenterImplMembersInjector, new MessagePresenterImpl(taskApiProvider.get()));
  }

  public static Factory<MessagePresenterImpl> create(
      MembersInjector<MessagePresenterImpl> messagePresenterImplMembersInjector,
      Provider<Api> taskApiProvider) {
    return new MessagePresenterImpl_Factory(messagePresenterImplMembersInjector, taskApiProvider);
  }
}
