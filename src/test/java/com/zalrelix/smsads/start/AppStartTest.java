/*
 * Drives the app's cold start under Robolectric with helpers that do what Android does for a real
 * launch. They create the manifest's content providers, resolve and start the launcher activity,
 * then advance the main looper until the splash starts its successor. The helpers are static and
 * package-private so AppStart can replay them, and they must run in that order. They share state
 * only through Robolectric's application, main looper and ShadowToast. The test checks the
 * splash's version label, its toast, that it finishes, and that the login screen it hands over to
 * shows its form.
 */
package com.zalrelix.smsads.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.FirebaseApp;
import com.zalrelix.smsads.HostApp;
import com.zalrelix.smsads.R;
import com.zalrelix.smsads.ui.activities.LoginActivity;
import com.zalrelix.smsads.ui.activities.SplashActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Creates the manifest's content providers as Android does when it starts the app's process
     * (Robolectric leaves them out); FirebaseInitProvider sets Firebase up from its string resources.
     * A new process has no FirebaseApp yet: the one of an earlier test in this JVM is dropped.
     */
    static void installProviders() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        FirebaseApp.clearInstancesForTest();
        // GET_PROVIDERS fills providers from the manifest; with no provider declared that array is
        // null and the loop throws.
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            // Each provider class is loaded by its manifest name and given its ProviderInfo, so it
            // sees its declared authority; create() then runs its onCreate.
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
    }

    /** The activity the launcher starts: the manifest's MAIN/LAUNCHER entry. */
    static Activity launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // setPackage restricts resolution to this app's own launcher entries.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        // Exactly one entry is required: zero or several fail here rather than starting an
        // arbitrary one.
        assertEquals(1, found.size());
        // The component and NEW_TASK make getIntent() inside the activity look like a launcher
        // start.
        main.setClassName(app, found.get(0).activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Class<? extends Activity> type = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        // setup() runs create, start, postCreate, resume and visible, so the splash is already
        // resumed and on screen.
        return Robolectric.buildActivity(type, main).setup().get();
    }

    /** Runs the main looper while the token request finishes off it, then lets the 1500 ms hand-over pass. */
    static Activity handOver(Activity splash) throws Exception {
        // Polls at most 200 times with 25 ms sleeps, about 5 s, until some toast appears. The
        // sleep gives the background request real time, and each idle runs what it posted back.
        // With no toast the loop simply ends and the hand-over still runs.
        for (int i = 0; i < 200 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The main looper's clock moves only when advanced, and the sleeps above did not move it,
        // so this step fires messages delayed by up to 1500 ms from their posting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // Robolectric records started activities without creating them; this is null if the splash
        // started none.
        Intent next = shadowOf(splash).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
    }

    @Test
    public void launcherShowsSplashThenLogin() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof HostApp);
        installProviders();
        Activity splash = launch();
        assertTrue(splash instanceof SplashActivity);
        // A literal value: it must follow any change to what the version label shows.
        assertEquals("Version 1.27 (27)", ((TextView) splash.findViewById(R.id.txtVersion)).getText().toString());

        Activity login = handOver(splash);

        // Checks the latest toast after the hand-over, so a later toast with other text fails this
        // line.
        assertEquals(splash.getString(R.string.mobileNoFailure), ShadowToast.getTextOfLatestToast());
        assertTrue(splash.isFinishing());
        assertTrue(login instanceof LoginActivity);
        for (int id : new int[]{R.id.first_name, R.id.password, R.id.login_button, R.id.submit_user_button}) {
            // isShown also needs every ancestor to be visible, so this proves the form's
            // containers are shown too.
            assertTrue(login.findViewById(id).isShown());
        }
        // GONE is required, so an INVISIBLE footer would fail.
        assertEquals(View.GONE, login.findViewById(R.id.footer).getVisibility());
        assertEquals("Version 1.27 (27)", ((TextView) login.findViewById(R.id.version_text_view)).getText().toString());
    }
}
