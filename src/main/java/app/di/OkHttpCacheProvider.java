package app.di;

import android.app.Application;

import java.util.Objects;

/**
 * Fetches the Application on every get(). A null Application fails in ApplicationProvider before
 * the module is called.
 */
public final class OkHttpCacheProvider implements h.a.a {
    public final NetworkModule module;
    public final h.a.a<Application> applicationProvider;

    @Override
    public Object get() {
        l.d_2 cache = this.module.provideOkHttpCache(this.applicationProvider.get());
        Objects.requireNonNull(cache, "Cannot return null from a non-@Nullable @Provides method");
        return cache;
    }

    public OkHttpCacheProvider(NetworkModule networkModule, h.a.a<Application> provider) {
        this.module = networkModule;
        this.applicationProvider = provider;
    }
}
