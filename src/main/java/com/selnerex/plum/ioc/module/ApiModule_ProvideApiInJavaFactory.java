/*
 * Supplies ApiInJava objects to the injector: each get() takes a fresh value from the OkHttpClient
 * provider and passes it to ApiModule.provideApiInJava(). Nothing is cached here, so the provider
 * and the module method both run on every call, and a null return makes checkNotNull throw a
 * NullPointerException.
 */
package com.selnerex.plum.ioc.module;

import com.selnerex.plum.ioc.api.ApiInJava;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideApiInJavaFactory
    implements Factory<ApiInJava> {
  private final ApiModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideApiInJavaFactory(
      ApiModule module, Provider<OkHttpClient> okHttpClientProvider) {
    assert module != null;
    this.module = module;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ApiInJava get() {
    return Preconditions.checkNotNull(
        module.provideApiInJava(okHttpClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiInJava> create(
      ApiModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideApiInJavaFactory(module, okHttpClientProvider);
  }
}
