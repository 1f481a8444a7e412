package app.di;

import android.app.Application;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the provider graph once, in the constructor.
 */
public final class DaggerAppComponent implements AppComponent {
    public Provider<GsonConverterFactory> gsonConverterFactoryProvider;
    public Provider<Retrofit> retrofitProvider;
    public Provider<Application> applicationProvider;
    public Provider<OkHttpClient> okHttpClientProvider;
    public Provider<Cache> okHttpCacheProvider;
    public DaggerAppComponent(ApplicationModule applicationModule, NetworkModule networkModule, Builder builder) {
        this.initialize(applicationModule,networkModule,builder);
    }
    /**
     * Order matters. The Gson and application providers come first, because the cache needs the
     * application; the client needs the cache; and Retrofit needs both the client and the Gson
     * factory. Every provider is a fresh instance of a final class that only implements Provider, so
     * each instanceof check fails and every provider is wrapped in DoubleCheck.
     */
    private void initialize(ApplicationModule applicationModule,NetworkModule networkModule, Builder builder) {
        Provider gsonConverterFactoryProvider = new GsonConverterFactoryProvider(networkModule);
        if (!(gsonConverterFactoryProvider instanceof DoubleCheck)) {
            gsonConverterFactoryProvider = DoubleCheck.provider(gsonConverterFactoryProvider);
        }

        this.gsonConverterFactoryProvider = (Provider<GsonConverterFactory>) gsonConverterFactoryProvider;
        Provider applicationProvider = new ApplicationProvider(applicationModule);
        if (!(applicationProvider instanceof DoubleCheck)) {
            applicationProvider = DoubleCheck.provider(applicationProvider);
        }

        this.applicationProvider = (Provider<Application>) applicationProvider;
        Provider okHttpCacheProvider = new OkHttpCacheProvider(networkModule, this.applicationProvider);
        if (!(okHttpCacheProvider instanceof DoubleCheck)) {
            okHttpCacheProvider = DoubleCheck.provider(okHttpCacheProvider);
        }

        this.okHttpCacheProvider = (Provider<Cache>) okHttpCacheProvider;
        Provider okHttpClientProvider = new OkHttpClientProvider(networkModule, this.okHttpCacheProvider, this.applicationProvider);
        if (!(okHttpClientProvider instanceof DoubleCheck)) {
            okHttpClientProvider = DoubleCheck.provider(okHttpClientProvider);
        }

        this.okHttpClientProvider = (Provider<OkHttpClient>) okHttpClientProvider;
        Provider retrofitProvider = new RetrofitProvider(networkModule, this.gsonConverterFactoryProvider, this.okHttpClientProvider);
        if (!(retrofitProvider instanceof DoubleCheck)) {
            retrofitProvider = DoubleCheck.provider(retrofitProvider);
        }

        this.retrofitProvider = (Provider<Retrofit>) retrofitProvider;
    }

    public static final class Builder {
    }
}
