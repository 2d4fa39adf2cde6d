/*
 * Dagger factory that builds a MyRemindPresenterImpl on each get() call. It takes an ApiService
 * from its provider, passes it to the constructor, then lets the members injector fill in any
 * injected fields or methods before the instance is returned.
 */
package com.selnerex.plum.mvp.presenter;

import com.selnerex.plum.ioc.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyRemindPresenterImpl_Factory
    implements Factory<MyRemindPresenterImpl> {
  private final MembersInjector<MyRemindPresenterImpl> myRemindPresenterImplMembersInjector;

  private final Provider<ApiService> apiServiceProvider;

  public MyRemindPresenterImpl_Factory(
      MembersInjector<MyRemindPresenterImpl> myRemindPresenterImplMembersInjector,
      Provider<ApiService> apiServiceProvider) {
    // These asserts only run when the JVM has assertions enabled, so a null argument is not
    // otherwise rejected here.
    assert myRemindPresenterImplMembersInjector != null;
    this.myRemindPresenterImplMembersInjector = myRemindPresenterImplMembersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MyRemindPresenterImpl get() {
    // Constructor injection happens first, then member injection on that same new object, so each
    // call yields a fresh presenter.
    return MembersInjectors.injectMembers(
        myRemindPresenterImplMembersInjector, new MyRemindPresenterImpl(apiServiceProvider.get()));
  }

  /**
   * Static entry point that wraps the two collaborators in a new factory without calling either of
   * them yet.
   */
  public static Factory<MyRemindPresenterImpl> create(
      MembersInjector<MyRemindPresenterImpl> myRemindPresenterImplMembersInjector,
      Provider<ApiService> apiServiceProvider) {
    return new MyRemindPresenterImpl_Factory(
        myRemindPresenterImplMembersInjector, apiServiceProvider);
  }
}
