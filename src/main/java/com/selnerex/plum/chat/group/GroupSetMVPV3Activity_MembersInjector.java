/*
 * A Dagger members injector that fills the activity's groupSetPresenter field from a Provider. It
 * either works as an injector instance or through the static helper. Each call asks the provider
 * again, so whether every activity gets a new presenter depends on the provider's scope.
 */
package com.selnerex.plum.chat.group;

import com.selnerex.plum.mvp.presenter.GroupSetPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupSetMVPV3Activity_MembersInjector
    implements MembersInjector<GroupSetMVPV3Activity> {
  private final Provider<GroupSetPresenterImpl> groupSetPresenterProvider;

  public GroupSetMVPV3Activity_MembersInjector(
      Provider<GroupSetPresenterImpl> groupSetPresenterProvider) {
    // This check only runs when JVM assertions are enabled. Otherwise a null provider fails later,
    // at get().
    assert groupSetPresenterProvider != null;
    this.groupSetPresenterProvider = groupSetPresenterProvider;
  }

  public static MembersInjector<GroupSetMVPV3Activity> create(
      Provider<GroupSetPresenterImpl> groupSetPresenterProvider) {
    return new GroupSetMVPV3Activity_MembersInjector(groupSetPresenterProvider);
  }

  @Override
  public void injectMembers(GroupSetMVPV3Activity instance) {
    // Unlike the static helper, this path rejects a null activity before touching it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.groupSetPresenter = groupSetPresenterProvider.get();
  }

  /**
   * Does the same assignment as injectMembers, but without the null check on the instance.
   */
  public static void injectGroupSetPresenter(
      GroupSetMVPV3Activity instance,
      Provider<GroupSetPresenterImpl> groupSetPresenterProvider) {
    instance.groupSetPresenter = groupSetPresenterProvider.get();
  }
}
