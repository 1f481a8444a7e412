/*
 * Saves the existing uncaught-exception handler in a public field, then replaces it with a
 * CrashReportHandler that is given this app.
 */
package com.zalrelix.klib.classes;

import android.app.Application;

import app.ui.helper.CrashReportHandler;

/**
 * Keeps the previous default handler and installs CrashReportHandler, which hands crashes on to it.
 */
public class KHostApp extends Application {

    public Thread.UncaughtExceptionHandler defaultHandler;

    @Override
    public void onCreate() {
        super.onCreate();
        // Read before the replacement; in the reverse order this field would hold the new handler
        // itself.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new CrashReportHandler(this));
    }
}
