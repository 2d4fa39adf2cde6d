package com.selnerex.plum.ioc.module;

import com.selnerex.plum.ioc.api.Api;
import com.selnerex.plum.ioc.api.ApiInJava;
import com.selnerex.plum.ioc.api.ApiService;
import com.selnerex.plum.ioc.api.ApiServiceInJava;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

import okhttp3.OkHttpClient;

/**
 * Network bindings: one OkHttpClient, and over it the Retrofit services of the shop API (Api,
 * ApiService, on UrlConfig.BASE_URL) and of the chat-group API (ApiInJava, ApiServiceInJava, on
 * UrlConfig.BASE_URL_JAVA). Api and ApiInJava build the Retrofit instances themselves
 * (GsonConverterFactory + RxJavaCallAdapterFactory) and keep the services in their statics.
 */
@Module
public class ApiModule {

    /**
     * Used for connect, read and write alike.
     */
    private static final int TIMEOUT_SECONDS = 20;

    @Singleton
    @Provides
    OkHttpClient provideOkHttpClient() {
        // Built once per component through @Singleton, so every service below shares this client
        // and its connection pool.
        return new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();
    }

    @Singleton
    @Provides
    Api provideApi(OkHttpClient okHttpClient) {
        return Api.getInstance(okHttpClient);
    }

    /**
     * A second Api instance, kept in Api.instanceInJava, over the same client. Its constructor
     * replaces the static Api.apiService, so the one already handed out is put back.
     */
    @Singleton
    @Provides
    @Named("java")
    Api provideJavaApi(OkHttpClient okHttpClient) {
        // Only the first call builds the instance; later calls reuse it, even when they are given
        // another client.
        if (Api.instanceInJava == null) {
            ApiService shared = Api.apiService;
            Api.instanceInJava = new Api(okHttpClient);
            Api.apiServiceInJava = Api.apiService;
            // When no service existed before, the one from this constructor also stays in
            // Api.apiService.
            if (shared != null) {
                Api.apiService = shared;
            }
        }
        return Api.instanceInJava;
    }

    @Singleton
    @Provides
    ApiInJava provideApiInJava(OkHttpClient okHttpClient) {
        return ApiInJava.getInstanceInJava(okHttpClient);
    }

    /**
     * The service behind Api, so that Api.getApiService() and the injected one are the same.
     */
    @Singleton
    @Provides
    ApiService provideApiService(OkHttpClient okHttpClient) {
        // Called for its side effect: it makes sure the Api exists, so its static service is set
        // before it is read.
        Api.getInstance(okHttpClient);
        return Api.getApiService();
    }

    @Singleton
    @Provides
    ApiServiceInJava provideApiServiceInJava(OkHttpClient okHttpClient) {
        // Same pattern as provideApiService: the instance must exist before the static service is
        // read.
        ApiInJava.getInstanceInJava(okHttpClient);
        return ApiInJava.getApiService();
    }
}
