/*
 * Supplies GroupSetPresenterImpl to Dagger. get() takes an ApiInJava from the provider, constructs
 * the presenter with it, and then passes the object through the members injector before returning
 * it, so injected fields are filled only after the constructor has run. create() is a static
 * shortcut to the same constructor.
 */
package com.selnerex.plum.mvp.presenter;

import com.selnerex.plum.ioc.api.ApiInJava;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GroupSetPresenterImpl_Factory implements Factory<GroupSetPresenterImpl> {
  private final MembersInjector<GroupSetPresenterImpl> groupSetPresenterImplMembersInjector;

  private final Provider<ApiInJava> taskApiProvider;

  public GroupSetPresenterImpl_Factory(
      MembersInjector<GroupSetPresenterImpl> groupSetPresenterImplMembersInjector,
      Provider<ApiInJava> taskApiProvider) {
    // Checked only when assertions are enabled; with them off a null gets through and get() throws
    // NullPointerException.
    assert groupSetPresenterImplMembersInjector != null;
    this.groupSetPresenterImplMembersInjector = groupSetPresenterImplMembersInjector;
    assert taskApiProvider != null;
    this.taskApiProvider = taskApiProvider;
  }

  @Override
  public GroupSetPresenterImpl get() {
    return MembersInjectors.injectMembers(
        groupSetPresenterImplMembersInjector, new GroupSetPresenterImpl(taskApiProvider.get()));
  }

  public static Factory<GroupSetPresenterImpl> create(
      MembersInjector<GroupSetPresenterImpl> groupSetPresenterImplMembersInjector,
      Provider<ApiInJava> taskApiProvider) {
    return new GroupSetPresenterImpl_Factory(groupSetPresenterImplMembersInjector, taskApiProvider);
  }
}
