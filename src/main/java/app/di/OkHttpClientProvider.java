package app.di;

import android.app.Application;

import java.util.Objects;

import l.g0;

/**
 * Resolves the cache first, then the Application, on every get(). A null client from the module
 * becomes a NullPointerException with the message below.
 */
public final class OkHttpClientProvider implements h.a.a {
    public final NetworkModule module;
    public final h.a.a<l.d_2> okHttpCacheProvider;
    public final h.a.a<Application> applicationProvider;

    @Override
    public Object get() {
        g0 okHttpClient = this.module.provideOkHttpClient(this.okHttpCacheProvider.get(), this.applicationProvider.get());
        Objects.requireNonNull(okHttpClient, "Cannot return null from a non-@Nullable @Provides method");
        return okHttpClient;
    }

    public OkHttpClientProvider(NetworkModule networkModule, h.a.a<l.d_2> provider, h.a.a<Application> provider2) {
        this.module = networkModule;
        this.okHttpCacheProvider = provider;
        this.applicationProvider = provider2;
    }
}
