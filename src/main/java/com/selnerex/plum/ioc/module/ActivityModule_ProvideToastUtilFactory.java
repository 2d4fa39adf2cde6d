/*
 * Hands the injector ToastUtil objects by calling ActivityModule.provideToastUtil() on every
 * get(); it caches nothing, and a null result makes checkNotNull throw a NullPointerException.
 */
package com.selnerex.plum.ioc.module;

import com.selnerex.plum.ioc.bean.ToastUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideToastUtilFactory
    implements Factory<ToastUtil> {
  private final ActivityModule module;

  public ActivityModule_ProvideToastUtilFactory(ActivityModule module) {
    // Checked only when assertions are enabled; otherwise a null module is stored and surfaces at
    // the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public ToastUtil get() {
    return Preconditions.checkNotNull(
        module.provideToastUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ToastUtil> create(ActivityModule module) {
    return new ActivityModule_ProvideToastUtilFactory(module);
  }
}
