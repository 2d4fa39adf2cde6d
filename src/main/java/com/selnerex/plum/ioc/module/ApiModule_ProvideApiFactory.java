package com.selnerex.plum.ioc.module;

import com.selnerex.plum.ioc.api.Api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The OkHttpClient is fetched from its provider on every get() and handed to provideApi; any caching
 * of the result is decided by the component's DoubleCheck, not here.
 */
public final class ApiModule_ProvideApiFactory
    implements Factory<Api> {
  private final ApiModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideApiFactory(
      ApiModule module, Provider<OkHttpClient> okHttpClientProvider) {
    // These asserts only run with assertions enabled; otherwise a null argument is stored
    // unchecked.
    assert module != null;
    this.module = module;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Api get() {
    // A null from provideApi surfaces here as a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideApi(okHttpClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Api> create(
      ApiModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideApiFactory(module, okHttpClientProvider);
  }
}
