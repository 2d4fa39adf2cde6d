/*
 * Sets a MallFragment's mPresenter from a held MallPresenterImpl provider, either for a whole
 * instance through injectMembers or through the static single-field method with a caller-supplied
 * provider.
 */
package com.selnerex.plum.fragment.mall;

import com.selnerex.plum.mvp.presenter.MallPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MallFragment_MembersInjector implements MembersInjector<MallFragment> {
  private final Provider<MallPresenterImpl> mPresenterProvider;

  public MallFragment_MembersInjector(Provider<MallPresenterImpl> mPresenterProvider) {
    // The assert has effect only when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MallFragment> create(
      Provider<MallPresenterImpl> mPresenterProvider) {
    return new MallFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MallFragment instance) {
    // A null fragment fails here before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      MallFragment instance, Provider<MallPresenterImpl> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
