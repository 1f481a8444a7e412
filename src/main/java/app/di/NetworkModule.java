/*
 * Builds the networking objects: a Gson converter factory, a disk cache in the application's cache
 * directory, an OkHttp client and a Retrofit instance. The client combines logging, Stetho, a
 * connectivity check and that cache, and Retrofit joins the client and converter to the base URL
 * given at construction. The provider classes call these methods, and DaggerAppComponent orders
 * them so the cache exists before the client, and the client and factory exist before Retrofit. It
 * also supplies the default shared preferences for an application.
 */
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

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkModule {
    public String mBaseUrl;
    public NetworkModule(String baseUrl){
        this.mBaseUrl = baseUrl;
    }
    public GsonConverterFactory provideGsonConverterFactory(){
        Gson gson = new Gson();
        return GsonConverterFactory.create(gson);
    }
    public Cache provideOkHttpCache(Application application){
        // 10 * 1024 * 1024 = 10,485,760 bytes, the cache's maximum size on disk.
        int cacheSize = 10 * 1024 * 1024; //10 Mbs
        return new Cache(application.getCacheDir(), cacheSize);

    }
    public OkHttpClient provideOkHttpClient(Cache cache,Application application){
        // No level is set on it here, so it keeps the library's default level.
        final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Captured by the interceptor below, which reads its appContext on every request.
        final AppContextHolder appContextHolder = new AppContextHolder(application);
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        // 60 second timeouts
        httpClient.connectTimeout(60L, unit);
        httpClient.readTimeout(60L, unit);
        // Application interceptors run in the order they were added, so this logger wraps the
        // connectivity interceptor added after it and also sees its failure.
        httpClient.addInterceptor(loggingInterceptor);
        StethoInterceptor stethoInterceptor = new StethoInterceptor();
        // Network interceptors run only for calls that reach the network, so requests rejected by
        // the connectivity check never pass through this one.
        httpClient.addNetworkInterceptor(stethoInterceptor);
        // When a network is connected or connecting, the request proceeds. Otherwise the
        // interceptor queues the no-connection toast and fails the call with an IOException
        // without proceeding. It is added to the same list as loggingInterceptor, after it.
        Interceptor connectivityInterceptor = new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                ConnectivityManager cm = (ConnectivityManager) appContextHolder.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                // activeNetwork is null when there is no default network, and that case counts as
                // not connected.
                boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
                if(isConnected){
                    return chain.proceed(chain.request());
                }
                else{
                    // show the no-connection toast on the main thread
                    Observable<String> observable = Observable.just("").subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
                    observable.subscribe(new NoInternetErrorHandler(application));
                }
                // Reached only when not connected. The toast is posted asynchronously, so the
                // throw happens without waiting for it.
                throw new IOException("No Internet Connection");
            }
        };
        httpClient.addInterceptor(connectivityInterceptor);
        // Responses are stored in the size-limited cache built by provideOkHttpCache.
        httpClient.cache(cache);
        // Redirect responses are handed back to the caller as they are instead of being followed.
        httpClient.followRedirects(false);
        return httpClient.build();
    }

    public Retrofit provideRetrofit(GsonConverterFactory gsonConverterFactory, OkHttpClient okHttpClient){
        Retrofit.Builder builder = new Retrofit.Builder();
        // A null base URL fails here with "baseUrl == null" before the builder is given it.
        Objects.requireNonNull(mBaseUrl, "baseUrl == null");
        builder.baseUrl(mBaseUrl);
        Objects.requireNonNull(okHttpClient, "client == null");
        builder.client(okHttpClient);
        // With the RxJava2 adapter, service interface methods can return RxJava types such as
        // Observable.
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        Objects.requireNonNull(gsonConverterFactory, "factory == null");
        builder.addConverterFactory(gsonConverterFactory);
        return builder.build();
    }
    /**
     * The preferences file is chosen from the given application's package.
     */
    public SharedPreferences providesSharedPreferences(Application application) {
        return PreferenceManager.getDefaultSharedPreferences(application);
    }
}
