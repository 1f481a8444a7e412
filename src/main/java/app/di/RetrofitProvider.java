/*
 * Builds the Retrofit instance from the network module, using the Gson factory and the OkHttp
 * client taken from their providers, and throws a NullPointerException on a null result.
 * DaggerAppComponent wraps this provider in DoubleCheck, so later calls return the same instance.
 */
package app.di;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitProvider implements Provider {
    public final NetworkModule module;
    public final Provider<GsonConverterFactory> gsonConverterFactoryProvider;
    public final Provider<OkHttpClient> okHttpClientProvider;

    @Override
    public Object get() {
        // On first use, getting the client also builds the cache through the client provider's own
        // dependencies.
        Retrofit retrofit = this.module.provideRetrofit(this.gsonConverterFactoryProvider.get(), this.okHttpClientProvider.get());
        Objects.requireNonNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
        return retrofit;
    }

    public RetrofitProvider(NetworkModule networkModule, Provider<GsonConverterFactory> gsonConverterFactoryProvider, Provider<OkHttpClient> okHttpClientProvider) {
        this.module = networkModule;
        this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }
}
