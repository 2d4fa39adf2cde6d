/*
 * Dagger member injector that sets MessageActivity's mPresenter from a Provider. create wraps a
 * provider in a new injector. injectMembers rejects a null activity and then assigns the
 * provider's result. The static injectMPresenter makes the same assignment from a provider passed
 * in, without the null check.
 */
package com.selnerex.plum.activity.test;

import com.selnerex.plum.mvp.presenter.MessagePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageActivity_MembersInjector implements MembersInjector<MessageActivity> {
  private final Provider<MessagePresenterImpl> mPresenterProvider;

  public MessageActivity_MembersInjector(Provider<MessagePresenterImpl> mPresenterProvider) {  
    // The assert runs only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later, at get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageActivity> create(Provider<MessagePresenterImpl> mPresenterProvider) {  
      return new MessageActivity_MembersInjector(mPresenterProvider);
  }



  @Override
  public void injectMembers(MessageActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() once, so whether activities share a presenter depends on the
    // provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(MessageActivity instance, Provider<MessagePresenterImpl> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
