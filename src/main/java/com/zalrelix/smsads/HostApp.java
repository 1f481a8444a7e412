package com.zalrelix.smsads;

import android.app.Application;

import app.di.AppComponent;
import app.di.ApplicationModule;
import app.di.DaggerAppComponent;
import app.di.NetworkModule;
import app.ui.helper.AppInstanceHolder;

import b.e.a.b.c.g.i_2;

import com.facebook.stetho.Stetho;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalrelix.smsads.network.LocalRepository;
import com.zalrelix.smsads.network.NetModule;

import e.b.f.y0;

import q.a.a;

public class HostApp extends Application {

    public static LocalRepository localRepository;
    public static Application application;
    public static AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();

        //Singleton
        if (AppInstanceHolder.instance == null) {
            AppInstanceHolder.instance = new AppInstanceHolder();
        }
        FirebaseAnalytics.getInstance(this);
        application = this;

        a.a(new NullLogTree());

        // Turn on the appcompat static flag
        y0.a = true;
        Stetho.initializeWithDefaults(this);

        //Base Url
        NetModule netModule = new NetModule("http://backend.example/");
        ApplicationModule applicationModule = new ApplicationModule(this);
        i_2.m(applicationModule, ApplicationModule.class);
        i_2.m(netModule, NetworkModule.class);

        appComponent = new DaggerAppComponent(applicationModule, netModule, null);
        localRepository = new LocalRepository();
    }

    public static class NullLogTree extends a.b_2 {
        @Override
        public void e(int priority, String tag, String message, Throwable t) {
            // Discards all log output
        }
    }
}
