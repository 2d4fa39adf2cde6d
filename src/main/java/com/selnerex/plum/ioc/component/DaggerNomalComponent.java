/*
 * Implements NomalComponent by wrapping NomalModule's UserInfo factory in a DoubleCheck provider.
 * As a result, getUserBeanInfo builds the UserInfo on its first call and returns that same object
 * on every later call to this component instance. The Builder creates a new NomalModule when none
 * is supplied.
 */
package com.selnerex.plum.ioc.component;

import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.ioc.module.NomalModule;
import com.selnerex.plum.ioc.module.NomalModule_ProvideUserBeanInfoFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNomalComponent implements NomalComponent {
  private Provider<UserInfo> provideUserBeanInfoProvider;

  private DaggerNomalComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static NomalComponent create() {
    return builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideUserBeanInfoProvider =
        DoubleCheck.provider(NomalModule_ProvideUserBeanInfoFactory.create(builder.nomalModule));
  }

  @Override
  public UserInfo getUserBeanInfo() {
    return provideUserBeanInfoProvider.get();
  }

  public static final class Builder {
    private NomalModule nomalModule;

    private Builder() {}

    public NomalComponent build() {
      if (nomalModule == null) {
        this.nomalModule = new NomalModule();
      }
      return new DaggerNomalComponent(this);
    }

    public Builder nomalModule(NomalModule nomalModule) {
      // Null is rejected here, so build() only ever sees a real module.
      this.nomalModule = Preconditions.checkNotNull(nomalModule);
      return this;
    }
  }
}
