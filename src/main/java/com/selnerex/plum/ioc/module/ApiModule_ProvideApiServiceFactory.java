package com.selnerex.plum.ioc.module;

import com.selnerex.plum.ioc.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The OkHttpClient is fetched from its provider on every get() and handed to provideApiService; any caching
 * of the result is decided by the component's DoubleCheck, not here.
 */
public final class ApiModule_ProvideApiServiceFactory
    implements Factory<ApiService> {
  private final ApiModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideApiServiceFactory(
      ApiModule module, Provider<OkHttpClient> okHttpClientProvider) {
    // These asserts only run with assertions enabled; otherwise a null argument is stored
    // unchecked.
    assert module != null;
    this.module = module;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ApiService get() {
    // A null from provideApiService surfaces here as a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideApiService(okHttpClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiService> create(
      ApiModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideApiServiceFactory(module, okHttpClientProvider);
  }
}
