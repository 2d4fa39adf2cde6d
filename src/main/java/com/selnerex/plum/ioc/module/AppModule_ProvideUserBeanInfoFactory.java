/*
 * Supplies UserInfo to the injector: each get() takes a Context from the given provider and passes
 * it to AppModule.provideUserBeanInfo(), so the context is looked up anew per call. A null result
 * makes checkNotNull throw a NullPointerException; this factory caches nothing.
 */
package com.selnerex.plum.ioc.module;

import android.content.Context;

import com.selnerex.plum.ioc.bean.UserInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUserBeanInfoFactory
    implements Factory<UserInfo> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideUserBeanInfoFactory(
      AppModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserInfo get() {
    return Preconditions.checkNotNull(
        module.provideUserBeanInfo(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserInfo> create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideUserBeanInfoFactory(module, contextProvider);
  }
}
