/*
 * Supplies AppInfo to the injector by calling AppModule.provideAppInfo() on each get(); no
 * instance is kept, and a null result throws a NullPointerException through checkNotNull.
 */
package com.selnerex.plum.ioc.module;

import com.selnerex.plum.ioc.bean.AppInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAppInfoFactory
    implements Factory<AppInfo> {
  private final AppModule module;

  public AppModule_ProvideAppInfoFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AppInfo get() {
    return Preconditions.checkNotNull(
        module.provideAppInfo(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppInfo> create(AppModule module) {
    return new AppModule_ProvideAppInfoFactory(module);
  }
}
