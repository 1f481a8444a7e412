package app.di;

import java.util.Objects;

import l.g0;

import o.e0;

/**
 * Needs the Gson factory and the client. get() throws IllegalArgumentException when the base URL
 * lacks a trailing slash, so a bad URL shows up only on first use.
 */
public final class RetrofitProvider implements h.a.a {
    public final NetworkModule module;
    public final h.a.a<o.k0.a.a> gsonConverterFactoryProvider;
    public final h.a.a<g0> okHttpClientProvider;

    @Override
    public Object get() {
        e0 retrofit = this.module.provideRetrofit(this.gsonConverterFactoryProvider.get(), this.okHttpClientProvider.get());
        Objects.requireNonNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
        return retrofit;
    }

    public RetrofitProvider(NetworkModule networkModule, h.a.a<o.k0.a.a> provider, h.a.a<g0> provider2) {
        this.module = networkModule;
        this.gsonConverterFactoryProvider = provider;
        this.okHttpClientProvider = provider2;
    }
}
