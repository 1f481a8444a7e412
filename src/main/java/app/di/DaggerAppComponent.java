package app.di;

import android.app.Application;

import l.g0;

import o.e0;

/**
 * Builds the provider graph once, in the constructor.
 */
public final class DaggerAppComponent implements AppComponent {
    public h.a.a<o.k0.a.a> gsonConverterFactoryProvider;
    public h.a.a<e0> retrofitProvider;
    public h.a.a<Application> applicationProvider;
    public h.a.a<g0> okHttpClientProvider;
    public h.a.a<l.d_2> okHttpCacheProvider;
    public DaggerAppComponent(ApplicationModule applicationModule, NetworkModule networkModule, Builder builder) {
        this.initialize(applicationModule,networkModule,builder);
    }
    /**
     * Order matters. The Gson and application providers come first, because the cache needs the
     * application; the client needs the cache; and Retrofit needs both the client and the Gson
     * factory. Every provider is a fresh instance of a final class that only implements h.a.a, so
     * each instanceof check fails and every provider is wrapped in f.b.a.
     */
    private void initialize(ApplicationModule applicationModule,NetworkModule networkModule, Builder builder) {
        h.a.a gsonConverterFactoryProvider = new GsonConverterFactoryProvider(networkModule);
        if (!(gsonConverterFactoryProvider instanceof f.b.a)) {
            gsonConverterFactoryProvider = new f.b.a<Object>(gsonConverterFactoryProvider);
        }

        this.gsonConverterFactoryProvider = (h.a.a<o.k0.a.a>) gsonConverterFactoryProvider;
        h.a.a applicationProvider = new ApplicationProvider(applicationModule);
        if (!(applicationProvider instanceof f.b.a)) {
            applicationProvider = new f.b.a<Object>(applicationProvider);
        }

        this.applicationProvider = (h.a.a<Application>) applicationProvider;
        h.a.a okHttpCacheProvider = new OkHttpCacheProvider(networkModule, this.applicationProvider);
        if (!(okHttpCacheProvider instanceof f.b.a)) {
            okHttpCacheProvider = new f.b.a<Object>(okHttpCacheProvider);
        }

        this.okHttpCacheProvider = (h.a.a<l.d_2>) okHttpCacheProvider;
        h.a.a okHttpClientProvider = new OkHttpClientProvider(networkModule, this.okHttpCacheProvider, this.applicationProvider);
        if (!(okHttpClientProvider instanceof f.b.a)) {
            okHttpClientProvider = new f.b.a<Object>(okHttpClientProvider);
        }

        this.okHttpClientProvider = (h.a.a<g0>) okHttpClientProvider;
        h.a.a retrofitProvider = new RetrofitProvider(networkModule, this.gsonConverterFactoryProvider, this.okHttpClientProvider);
        if (!(retrofitProvider instanceof f.b.a)) {
            retrofitProvider = new f.b.a<Object>(retrofitProvider);
        }

        this.retrofitProvider = (h.a.a<e0>) retrofitProvider;
    }
}
