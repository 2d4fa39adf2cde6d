/*
 * Supplies UserInfo from NomalModule: each get() calls provideUserBeanInfo(), which builds a new
 * UserInfo, so this factory on its own hands out a fresh object per call and does not enforce the
 * module's @Singleton; a null result makes checkNotNull throw.
 */
package com.selnerex.plum.ioc.module;

import com.selnerex.plum.ioc.bean.UserInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NomalModule_ProvideUserBeanInfoFactory
    implements Factory<UserInfo> {
  private final NomalModule module;

  public NomalModule_ProvideUserBeanInfoFactory(NomalModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public UserInfo get() {
    return Preconditions.checkNotNull(
        module.provideUserBeanInfo(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserInfo> create(NomalModule module) {
    return new NomalModule_ProvideUserBeanInfoFactory(module);
  }
}
