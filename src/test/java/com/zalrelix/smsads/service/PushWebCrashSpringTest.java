/*
 * Robolectric tests for pushes handled by MyFirebaseMessagingService, the KWebViewActivty page and
 * its download-to-install path, the application's uncaught exception handler, and the spring
 * animation driver. Each push is built from a Bundle of strings and handed straight to
 * onMessageReceived, so its effects can be read right after. The web test adjusts FileProvider and
 * external storage first so that the install URI resolves. The spring test produces frames only by
 * moving the paused main looper's clock.
 */
package com.zalrelix.smsads.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.Choreographer;

import app.anim.spring.ChoreographerAnimationDriver;
import app.anim.spring.Spring;
import app.anim.spring.SpringListenerAdapter;
import app.anim.spring.SpringSystem;
import app.util.PrefsHelper;

import com.google.firebase.messaging.RemoteMessage;
import com.zalrelix.klib.classes.KHostApp;
import com.zalrelix.klib.ui.KWebViewActivty;
import com.zalrelix.smsads.firebase.MyFirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PushWebCrashSpringTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Arguments alternate key, value. An odd count throws ArrayIndexOutOfBoundsException when
     * reading the missing value. Each push sets up a new service instance.
     */
    private void push(String... keysAndValues) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            bundle.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(bundle));
    }

    @Test
    public void infoWithLinkNotifiesAndOpensTheWebPage() {
        // A push with info and linkUrl posts one notification whose content intent opens
        // KWebViewActivty with the link in URL_EXTRA.
        push("title", "Offer", "info", "New plans", "linkUrl", "http://backend.example/plans");
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, shown.size());
        Intent opens = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(KWebViewActivty.class.getName(), opens.getComponent().getClassName());
        assertEquals("http://backend.example/plans", opens.getStringExtra("URL_EXTRA"));

        // a second message, the first unread: its notification opens its own link
        push("title", "Offer", "info", "Faster support", "linkUrl", "http://backend.example/help");
        shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals("http://backend.example/help", shadowOf(shown.get(0).contentIntent).getSavedIntent().getStringExtra("URL_EXTRA"));
    }

    @Test
    public void blkitslfCommandTurnsTheServiceFlagOff() {
        // The BLKITSLF command clears IS_ACTIVE. As CallRulesTest shows, that flag decides whether
        // the service starts again at boot.
        PrefsHelper.putBoolean(app, "IS_ACTIVE", true);
        push("command", "BLKITSLF");
        assertFalse(PrefsHelper.getBoolean(app, "IS_ACTIVE"));
    }

    @Test
    public void webPageLoadsItsUrlAndACompletedDownloadOpensTheInstaller() throws Exception {
        // FileProvider caches each authority's roots statically; this test's storage folders are its own
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // Robolectric keeps the public Downloads apart from the external storage root: join them as a device does
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        Intent intent = new Intent(app, KWebViewActivty.class).putExtra("URL_EXTRA", "http://backend.example/update");
        // setup runs create, start and resume, so the page's URL has already been loaded into the
        // shadow WebView.
        KWebViewActivty activity = Robolectric.buildActivity(KWebViewActivty.class, intent).setup().get();
        assertEquals("http://backend.example/update", shadowOf(activity.webView).getLastLoadedUrl());

        // Starting the apk download sets activity.downloadId. The completion broadcast must carry
        // that id for the page to act on it.
        shadowOf(activity.webView).getDownloadListener().onDownloadStart("http://backend.example/app.apk", "agent",
                "attachment; filename=app.apk", "application/vnd.android.package-archive", 1000);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, activity.downloadId));
        shadowOf(Looper.getMainLooper()).idle();

        // The completed download is opened with ACTION_VIEW, using the package-archive MIME type
        // and a content URI under the download path; the page then finishes.
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content://com.zalrelix.smsads.GenericFileProvider/download/app.apk", install.getData().toString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void uncaughtExceptionOffersTheStackTraceThenReachesThePreviousHandler() throws Exception {
        List<Throwable> previous = new ArrayList<>();
        ((KHostApp) app).defaultHandler = (thread, e) -> previous.add(e);
        Thread thread = new Thread(() -> {
            throw new IllegalStateException("boom");
        });
        // The uncaught exception handler runs on the dying thread before it ends, so join returns
        // only after the handler has finished.
        thread.start();
        thread.join();

        // The handler first starts an ACTION_SEND whose text holds the stack trace.
        Intent send = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("IllegalStateException: boom"));
        assertEquals("boom", previous.get(0).getMessage());
    }

    @Test
    public void springAdvancedByItsDriverComesToRestAtItsEnd() {
        // The driver is wired to the system through its field, and the spring is added straight to
        // system.springs.
        ChoreographerAnimationDriver driver = new ChoreographerAnimationDriver(Choreographer.getInstance());
        SpringSystem system = new SpringSystem();
        driver.spring = system;
        Spring spring = new Spring(system);
        system.springs.add(spring);
        List<Spring> rested = new ArrayList<>();
        spring.listeners.add(new SpringListenerAdapter() {
            @Override
            public void onSpringAtRest(Spring s) {
                rested.add(s);
            }
        });
        spring.endValue = 1;
        // frames come only as the clock moves, 16 ms at a time
        ShadowChoreographer.setPaused(true);
        driver.start();
        // 200 frames of 16 ms give 3.2 s of clock time for the spring to settle.
        for (int frame = 0; frame < 200; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        driver.stop();

        assertSame(spring, rested.get(0));
        // A delta of 0 requires the resting position to equal the end value exactly.
        assertEquals(1, spring.currentState.position, 0);
        assertTrue(spring.isAtRest());
    }
}
