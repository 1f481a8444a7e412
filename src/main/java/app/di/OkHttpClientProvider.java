/*
 * Builds the OkHttp client by getting the cache and the Application from their providers and
 * passing both to the network module, and rejects a null result. Because the cache provider is
 * wrapped in DoubleCheck, every client built here gets the same cache.
 */
package app.di;

import android.app.Application;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class OkHttpClientProvider implements Provider {
    public final NetworkModule module;
    public final Provider<Cache> okHttpCacheProvider;
    public final Provider<Application> applicationProvider;

    @Override
    public Object get() {
        // Java evaluates arguments left to right, so the cache is fetched before the Application.
        OkHttpClient okHttpClient = this.module.provideOkHttpClient(this.okHttpCacheProvider.get(), this.applicationProvider.get());
        Objects.requireNonNull(okHttpClient, "Cannot return null from a non-@Nullable @Provides method");
        return okHttpClient;
    }

    public OkHttpClientProvider(NetworkModule networkModule, Provider<Cache> okHttpCacheProvider, Provider<Application> applicationProvider) {
        this.module = networkModule;
        this.okHttpCacheProvider = okHttpCacheProvider;
        this.applicationProvider = applicationProvider;
    }
}
