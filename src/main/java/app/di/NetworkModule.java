package app.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;

import app.ui.helper.AppContextHolder;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.Gson;

import g.a.l.e.b.k_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import l.c0;
import l.d0;
import l.g0;
import l.m0;

import o.a0;
import o.e0;
import o.m_2;
import o.w;

public class NetworkModule {
    public String mBaseUrl;
    public NetworkModule(String baseUrl){
        this.mBaseUrl = baseUrl;
    }
    public o.k0.a.a provideGsonConverterFactory(){
        Gson gson = new Gson();
        return new o.k0.a.a(gson);
    }
    public l.d_2 provideOkHttpCache(Application application){
        // 10 * 1024 * 1024 = 10,485,760 bytes, stored under the app cache dir.
        int cacheSize = 10 * 1024 * 1024; //10 Mbs
        return new l.d_2(application.getCacheDir(), cacheSize);

    }
    public g0 provideOkHttpClient(l.d_2 cache,Application application){
        final l.r0.b_2 loggingInterceptor = new l.r0.b_2();
        final AppContextHolder appContextHolder = new AppContextHolder(application);
        g0.a httpClient = new g0.a();
        TimeUnit unit = TimeUnit.SECONDS;
        // 60 second timeouts
        httpClient.t = l.q0.c_2.b("timeout", 60L, unit);
        httpClient.s_2 = l.q0.c_2.b("timeout", 60L, unit);
        httpClient.c.add(loggingInterceptor);
        StethoInterceptor stethoInterceptor = new StethoInterceptor();
        httpClient.d.add(stethoInterceptor);
        // When a network is connected or connecting, the request proceeds. Otherwise the
        // interceptor queues the no-connection toast and returns null without proceeding. It is
        // added to the same list as loggingInterceptor, after it.
        d0 connectivityInterceptor = new d0() {
            @Override
            public m0 intercept(d0.a chain) throws IOException {
                ConnectivityManager cm = (ConnectivityManager) appContextHolder.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
                if(isConnected){
                    l.q0.h.g_2 realChain = (l.q0.h.g_2) chain;
                    return realChain.a(realChain.f);
                }
                else{
                    // show the no-connection toast on the main thread
                    g.a.d_2 observable = new k_2<>("").h(g.a.n.a.a_4).e(g.a.i.a.a.a());
                    // The empty string is emitted only to trigger the handler, which ignores it.
                    observable.f(new NoInternetErrorHandler(application), g.a.l.b.a.e, g.a.l.b.a.c, g.a.l.b.a.d);
                }
                return null;
            }
        };
        httpClient.c.add(connectivityInterceptor);
        httpClient.k = cache;
        httpClient.h = false;
        return new g0(httpClient);
    }

    public e0 provideRetrofit(o.k0.a.a gsonConverterFactory, g0 okHttpClient){
        a0 platform = a0.a;
        List converterFactories = new ArrayList<>();
        List callAdapterFactories = new ArrayList<>();
        String mBaseUrl = this.mBaseUrl;
        Objects.requireNonNull(mBaseUrl, "baseUrl == null");
        c0.a urlBuilder = new c0.a();
        urlBuilder.d(null, mBaseUrl);
        c0 baseUrl = urlBuilder.a();
        List<String> pathSegments = baseUrl.i_3;
        // An empty last path segment means the URL ends in "/".
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        Objects.requireNonNull(okHttpClient, "client == null");
        callAdapterFactories.add(new o.j0.a.f_2(null, false));
        Objects.requireNonNull(gsonConverterFactory, "factory == null");
        converterFactories.add(gsonConverterFactory);
        Executor callbackExecutor = platform.a();
        // call adapter factories: the added ones first, then the platform defaults
        ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
        m_2 defaultCallAdapterFactory = new m_2(callbackExecutor);
        adapterFactories.addAll(platform.b ? Arrays.asList(new o.e_2.a[]{o.i_2.a, defaultCallAdapterFactory}) : Collections.singletonList(defaultCallAdapterFactory));
        // converter factories: built-in first, then the added ones, then the platform defaults
        ArrayList allConverterFactories = new ArrayList<>(converterFactories.size() + 1 + (platform.b ? 1 : 0));
        allConverterFactories.add(new o.c_2());
        allConverterFactories.addAll(converterFactories);
        allConverterFactories.addAll(platform.b ? Collections.singletonList(w.a) : Collections.emptyList());
        return new e0(okHttpClient, baseUrl, Collections.unmodifiableList(allConverterFactories), Collections.unmodifiableList(adapterFactories), callbackExecutor, false);
    }
    public SharedPreferences providesSharedPreferences(Application application) {
        return PreferenceManager.getDefaultSharedPreferences(application);
    }
}
