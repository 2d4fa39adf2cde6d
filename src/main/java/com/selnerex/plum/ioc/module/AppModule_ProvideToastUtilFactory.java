/*
 * Supplies ToastUtil from AppModule rather than ActivityModule: each get() calls
 * provideToastUtil() again, keeps nothing, and turns a null result into a NullPointerException via
 * checkNotNull.
 */
package com.selnerex.plum.ioc.module;

import com.selnerex.plum.ioc.bean.ToastUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideToastUtilFactory
    implements Factory<ToastUtil> {
  private final AppModule module;

  public AppModule_ProvideToastUtilFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ToastUtil get() {
    return Preconditions.checkNotNull(
        module.provideToastUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ToastUtil> create(AppModule module) {
    return new AppModule_ProvideToastUtilFactory(module);
  }
}
