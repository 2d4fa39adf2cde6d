/*
 * Supplies ApiServiceInJava objects to the injector by asking the OkHttpClient provider for a
 * client on each get() and handing it to ApiModule.provideApiServiceInJava(). The factory keeps no
 * instance, so repeated get() calls repeat both steps; a null from the module ends in a
 * NullPointerException from checkNotNull.
 */
package com.selnerex.plum.ioc.module;

import com.selnerex.plum.ioc.api.ApiServiceInJava;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideApiServiceInJavaFactory
    implements Factory<ApiServiceInJava> {
  private final ApiModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideApiServiceInJavaFactory(
      ApiModule module, Provider<OkHttpClient> okHttpClientProvider) {
    assert module != null;
    this.module = module;
    // With assertions off, a null provider is stored without complaint and only fails inside
    // get().
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ApiServiceInJava get() {
    return Preconditions.checkNotNull(
        module.provideApiServiceInJava(okHttpClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiServiceInJava> create(
      ApiModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideApiServiceInJavaFactory(module, okHttpClientProvider);
  }
}
