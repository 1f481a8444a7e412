/*
 * Two class-level hooks share the static backend: one starts it on a free port and publishes its
 * URL as the system property smsads.baseUrl before any activity exists, and the other stops it
 * after the class. The single test reuses AppStartTest's static helpers in the same order as that
 * test: providers, then the launcher activity, then the hand-over. Each resulting activity goes
 * through show, which lays out, idles, prints and renders it.
 */
package com.zalrelix.smsads.start;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubs.backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (not part of `mvn test`): mvn -B -q test -Dtest=AppStart
 * Starts the backend stand-in and points the app at it, starts the app from its launcher entry,
 * prints what the splash and then the next screen show, and saves each as a PNG under target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AppStart {

    /**
     * Written once in startBackend and read by the test and stopBackend; start() binds port 0, so
     * the port, and with it the URL, is only known after startup.
     */
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.start();
        // Set here, before the test builds any activity, so the value is already in place whenever
        // the app reads it.
        System.setProperty("smsads.baseUrl", backend.url());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void start() throws Exception {
        System.out.println("Backend stand-in: " + backend.url());
        // Providers come first, as Android creates them before any activity, and handOver needs
        // the splash that launch returned.
        AppStartTest.installProviders();
        Activity splash = AppStartTest.launch();
        show(splash);
        show(AppStartTest.handOver(splash));
    }

    private static void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The decor view is measured and laid out by hand at exactly 1080×1920 px, the size the
        // qualifier gives: 360dp × 3 (xxhdpi) = 1080 and 640dp × 3 = 1920, so the PNG matches the
        // configured screen.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // Runs pending main-looper work, such as posted layout or handler messages, so what is
        // printed and drawn reflects it.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("On screen: " + activity.getClass().getName());
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        // Drawing gives real pixels only because the class runs in NATIVE graphics mode.
        root.draw(new Canvas(bitmap));
        // Named by the activity's simple class name, so each run overwrites the earlier screenshot
        // of the same screen.
        File file = new File("target/start/" + activity.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // The quality of 100 has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // isShown is false when this view or any ancestor is not visible, so a whole hidden branch
        // prints nothing.
        if (!view.isShown()) {
            return;
        }
        // EditText is tested first because it is also a TextView: an empty one prints its hint in
        // brackets, e.g. "  [Password]" for the hint Password, and a filled one falls to the next
        // branch and prints its text. Empty TextViews print nothing.
        if (view instanceof EditText && ((EditText) view).getText().length() == 0) {
            System.out.println("  [" + ((EditText) view).getHint() + "]");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        // Depth-first in child order, so lines follow the view tree, not the position on screen.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
