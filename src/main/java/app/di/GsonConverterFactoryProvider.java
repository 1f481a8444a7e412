package app.di;

import java.util.Objects;

/**
 * Each get() builds a new Gson and a new factory. Any reuse is left to whatever wraps this
 * provider.
 */
public final class GsonConverterFactoryProvider implements h.a.a {
    public final NetworkModule module;

    public GsonConverterFactoryProvider(NetworkModule networkModule) {
        this.module = networkModule;
    }

    @Override
    public Object get() {
        o.k0.a.a gsonConverterFactory = this.module.provideGsonConverterFactory();
        Objects.requireNonNull(gsonConverterFactory, "Cannot return null from a non-@Nullable @Provides method");
        return gsonConverterFactory;
    }
}
