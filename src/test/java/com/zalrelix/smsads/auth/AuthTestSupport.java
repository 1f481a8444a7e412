/*
 * Static helpers the auth tests share: starting the backend and pointing the app at it, setting up
 * Firebase for each test, and polling the main looper until an asynchronous outcome shows up.
 * waitUntil is the core of it; waitForStartedActivity and waitForAlert wrap it with conditions
 * read from Robolectric's shadows, and it fails the test after 20 seconds of wall-clock time.
 * Because prepare pauses frames, animations and layouts move on only as far as the looper time
 * that waitUntil advances.
 */
package com.zalrelix.smsads.auth;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import com.google.firebase.FirebaseApp;
import com.zalrelix.smsads.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.Callable;

import stubs.backend.BackendServer;

/** Drives the auth screens against the backend stand-in: the app talks to it over real HTTP. */
final class AuthTestSupport {

    private AuthTestSupport() {
    }

    /** Call from @BeforeClass: HostApp reads smsads.baseUrl when each test's app is created. */
    static BackendServer startBackend() throws IOException {
        BackendServer server = BackendServer.start();
        System.setProperty("smsads.baseUrl", server.url());
        return server;
    }

    /**
     * Call from @Before. Firebase: on a device FirebaseInitProvider starts it, Robolectric installs no
     * providers. Frames wait for the clock: the alert dialog's logo animation restarts forever, and
     * unpaused frames would keep idle() from returning; waitUntil moves the clock on.
     */
    static void prepare() {
        ShadowChoreographer.setPaused(true);
        FirebaseApp.clearInstancesForTest();
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
    }

    /** Call from @After, so that tests after these find Firebase as the app leaves it. */
    static void stopFirebase() {
        FirebaseApp.clearInstancesForTest();
    }

    /** Runs the main looper until the condition holds (the answers arrive on an io thread). */
    static void waitUntil(Callable<Boolean> condition) throws Exception {
        // The deadline is measured in wall-clock time, not looper time, because the replies come
        // from a real thread that looper time cannot speed up.
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            // A frame must pass too: a dialog's pending layout holds back the answer's message.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.call()) {
                return;
            }
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            // The real sleep gives the io thread time to post its reply before the next pass of
            // the looper.
            Thread.sleep(20);
        }
    }

    static Intent waitForStartedActivity(Activity activity) throws Exception {
        // peek leaves the intent where it is, so the get below consumes it and hands it to the
        // caller.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The app's alert dialog (AppUtils.showAlertDialog) shown last, or null; the HUD is skipped. */
    static Dialog latestAlert() {
        Dialog latest = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // The last matching dialog in the shown-dialogs list is the one returned.
            if (dialog.isShowing() && dialog.findViewById(R.id.textMessage) != null) {
                latest = dialog;
            }
        }
        return latest;
    }

    static Dialog waitForAlert() throws Exception {
        waitUntil(() -> latestAlert() != null);
        return latestAlert();
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    static void goOffline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clears the active network for the whole application, so every later connectivity lookup
        // in the test finds none.
        shadowOf(manager).setActiveNetworkInfo(null);
    }
}
