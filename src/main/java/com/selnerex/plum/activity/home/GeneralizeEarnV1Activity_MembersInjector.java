/*
 * Sets the activity's injected presenter field from a Dagger Provider, either through
 * injectMembers on an instance or the static injectMPresenter. Each call takes a new get() from
 * the provider, so whether the presenter is shared depends on the provider's scope.
 */
package com.selnerex.plum.activity.home;

import com.selnerex.plum.mvp.presenter.GeneralizeEarnPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeneralizeEarnV1Activity_MembersInjector implements MembersInjector<GeneralizeEarnV1Activity> {
  private final Provider<GeneralizeEarnPresenterImpl> mPresenterProvider;

  public GeneralizeEarnV1Activity_MembersInjector(
      Provider<GeneralizeEarnPresenterImpl> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GeneralizeEarnV1Activity> create(
      Provider<GeneralizeEarnPresenterImpl> mPresenterProvider) {
    return new GeneralizeEarnV1Activity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GeneralizeEarnV1Activity instance) {
    // A null instance fails here with an explanatory message, before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Same field write as injectMembers, but without the null check on the instance.
   */
  public static void injectMPresenter(GeneralizeEarnV1Activity instance,
      Provider<GeneralizeEarnPresenterImpl> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
