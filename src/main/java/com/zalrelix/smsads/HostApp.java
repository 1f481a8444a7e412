/*
 * Sets up process-wide state before any component runs. This includes the shared
 * AppInstanceHolder, analytics, a Timber tree that drops all output, vector resource support,
 * Stetho, and a Dagger component built from an application module and a network module. Other code
 * reaches these through the static fields, which are filled only once onCreate has run.
 */
package com.zalrelix.smsads;

import android.app.Application;

import app.di.AppComponent;
import app.di.ApplicationModule;
import app.di.DaggerAppComponent;
import app.di.NetworkModule;
import app.ui.helper.AppInstanceHolder;

import dagger.internal.Preconditions;

import com.facebook.stetho.Stetho;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalrelix.klib.classes.KHostApp;
import com.zalrelix.smsads.network.LocalRepository;
import com.zalrelix.smsads.network.NetModule;

import androidx.appcompat.app.AppCompatDelegate;

import timber.log.Timber;

public class HostApp extends KHostApp {

    public static LocalRepository localRepository;
    public static Application application;
    public static AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();

        //Singleton
        if (AppInstanceHolder.instance == null) {
            // Created only if no instance exists yet, so it is made once per process.
            AppInstanceHolder.instance = new AppInstanceHolder();
        }
        FirebaseAnalytics.getInstance(this);
        application = this;

        // NullLogTree is the tree planted here, and it discards every Timber message.
        Timber.plant(new NullLogTree());

        // Turn on the appcompat static flag
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        Stetho.initializeWithDefaults(this);

        //Base Url
        NetModule netModule = new NetModule(System.getProperty("smsads.baseUrl", "http://backend.example/"));
        ApplicationModule applicationModule = new ApplicationModule(this);
        // Each check throws if its module is null, so a missing module fails here rather than
        // inside the component.
        Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
        Preconditions.checkBuilderRequirement(netModule, NetworkModule.class);

        appComponent = new DaggerAppComponent(applicationModule, netModule, null);
        localRepository = new LocalRepository();
    }

    public static class NullLogTree extends Timber.Tree {
        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            // Discards all log output
        }
    }
}
