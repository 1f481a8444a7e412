/*
 * Asks the network module for a new Gson converter factory each time get is called, and rejects a
 * null result with a NullPointerException.
 */
package app.di;

import java.util.Objects;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

public final class GsonConverterFactoryProvider implements Provider {
    public final NetworkModule module;

    public GsonConverterFactoryProvider(NetworkModule networkModule) {
        this.module = networkModule;
    }

    @Override
    public Object get() {
        // Each call makes a new factory; under the DoubleCheck wrapper in DaggerAppComponent only
        // the first one is kept.
        GsonConverterFactory gsonConverterFactory = this.module.provideGsonConverterFactory();
        Objects.requireNonNull(gsonConverterFactory, "Cannot return null from a non-@Nullable @Provides method");
        return gsonConverterFactory;
    }
}
