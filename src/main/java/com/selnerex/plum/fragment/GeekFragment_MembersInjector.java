/*
 * Fills GeekFragment's mPresenter from a Dagger provider; the fragment triggers this through
 * fragmentComponent.inject in setupFragmentComponent.
 */
package com.selnerex.plum.fragment;

import com.selnerex.plum.mvp.presenter.GeekPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeekFragment_MembersInjector implements MembersInjector<GeekFragment> {
  private final Provider<GeekPresenterImpl> mPresenterProvider;

  public GeekFragment_MembersInjector(Provider<GeekPresenterImpl> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GeekFragment> create(
      Provider<GeekPresenterImpl> mPresenterProvider) {
    return new GeekFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GeekFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static form that assigns the presenter directly, with no null check on the fragment.
   */
  public static void injectMPresenter(GeekFragment instance,
      Provider<GeekPresenterImpl> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
