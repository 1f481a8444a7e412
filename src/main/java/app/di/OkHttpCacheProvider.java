/*
 * Builds the disk cache by getting the Application from its provider and passing it to the network
 * module, and rejects a null result. DaggerAppComponent wraps this provider in DoubleCheck, so the
 * first get creates the one shared cache.
 */
package app.di;

import android.app.Application;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.Cache;

public final class OkHttpCacheProvider implements Provider {
    public final NetworkModule module;
    public final Provider<Application> applicationProvider;

    @Override
    public Object get() {
        Cache cache = this.module.provideOkHttpCache(this.applicationProvider.get());
        Objects.requireNonNull(cache, "Cannot return null from a non-@Nullable @Provides method");
        return cache;
    }

    public OkHttpCacheProvider(NetworkModule networkModule, Provider<Application> applicationProvider) {
        this.module = networkModule;
        this.applicationProvider = applicationProvider;
    }
}
