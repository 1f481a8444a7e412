/*
 * Checks rules the home page of MainActivity follows: which info rows hide when prefs hold no
 * value, where the web button leads outside flavour 1, who sees the dashboard button, and that
 * first-run defaults are written once. One BackendServer serves the whole class, and its URL goes
 * into the smsads.baseUrl property before any test. Screens open through MainScreenTest.open,
 * which sets FLAVOUR 1, so a test needing another flavour changes the pref after opening and
 * rebuilds the page.
 */
package com.zalrelix.smsads.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.room.Room;

import app.dashboard.DashboardFragment;
import app.util.PrefsHelper;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalrelix.smsads.R;
import com.zalrelix.smsads.db.MyDatabase;
import com.zalrelix.smsads.ui.activities.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;

/** Issue 5: the rules the home page rests on. */
@RunWith(RobolectricTestRunner.class)
public class HomeRulesTest {

    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once and shared by every test in the class, so all of them read the same seeded
        // data.
        server = BackendServer.start();
        System.setProperty("smsads.baseUrl", server.url());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void rowsWithoutAValueAreHidden() {
        // Apart from these two keys the prefs are empty, so no info row has a value; the referral
        // row must stay hidden with "rb" at -1 even though "r" holds a code.
        PrefsHelper.putInt(RuntimeEnvironment.getApplication(), "rb", -1);
        PrefsHelper.putString(RuntimeEnvironment.getApplication(), "r", "REF42");
        MainActivity activity = MainScreenTest.open();
        int[] rows = {R.id.viewMobile, R.id.viewEmail, R.id.viewPhone, R.id.viewState, R.id.viewUserMessage,
                R.id.viewMyNumber, R.id.viewMyName, R.id.viewReferral};
        for (int row : rows) {
            assertEquals(View.GONE, activity.findViewById(row).getVisibility());
        }
    }

    @Test
    public void outsideFlavourOneTheWebButtonOpensTheSavedLink() {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity activity = MainScreenTest.open();
        // Set after open because open writes FLAVOUR 1; leaving for another tab and coming back
        // rebuilds the home page under flavour 2.
        PrefsHelper.putInt(app, "FLAVOUR", 2);
        PrefsHelper.putString(app, "hw", "http://help.example/faq");
        BottomNavigationView bar = activity.findViewById(R.id.bottomNavView);
        bar.setSelectedItemId(R.id.nav_message);
        shadowOf(Looper.getMainLooper()).idle();
        bar.setSelectedItemId(R.id.nav_home);
        shadowOf(Looper.getMainLooper()).idle();
        // Drains the activities started so far, so the next one read is the web button's.
        while (shadowOf(activity).getNextStartedActivity() != null) { }

        activity.findViewById(R.id.buttonWeb).performClick();
        assertEquals("http://help.example/faq", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void onlyAManagerGetsTheDashboardButton() throws Exception {
        MainActivity user = MainScreenTest.open();
        assertEquals(View.GONE, user.findViewById(R.id.btnDashboard).getVisibility());

        // Only the second activity is built after isM and u are set, so only it shows the
        // dashboard button.
        PrefsHelper.putBoolean(RuntimeEnvironment.getApplication(), "isM", true);
        PrefsHelper.putString(RuntimeEnvironment.getApplication(), "u", "9000000001");
        MainActivity manager = MainScreenTest.open();
        View button = manager.findViewById(R.id.btnDashboard);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        // Polls for up to 20 s, idling every 20 ms, until the server's answer puts the business
        // name in the title.
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end
                && !String.valueOf(manager.getSupportActionBar().getTitle()).endsWith("Demo & Sons"); Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(manager.getSupportFragmentManager().findFragmentById(R.id.container) instanceof DashboardFragment);
        assertTrue(String.valueOf(manager.getSupportActionBar().getTitle()).endsWith("Demo & Sons"));
    }

    @Test
    public void theFirstRunSeedsSettingsAndAdsOnlyOnce() {
        Application app = RuntimeEnvironment.getApplication();
        MainScreenTest.open();
        assertEquals(100, PrefsHelper.getInt(app, "DAILY_LIMIT"));
        assertEquals(5, PrefsHelper.getInt(app, "ADS_FREQUENCY"));
        assertEquals(-1, PrefsHelper.getInt(app, "SIM_SELECTION"));
        assertTrue(PrefsHelper.getBoolean(app, "DIALED_CALL"));

        PrefsHelper.putInt(app, "DAILY_LIMIT", 500);
        // Opening again after changing DAILY_LIMIT shows the defaults are not written over a
        // stored value.
        MainScreenTest.open();

        assertEquals(500, PrefsHelper.getInt(app, "DAILY_LIMIT"));
        MyDatabase db = Room.databaseBuilder(app, MyDatabase.class, "app_db").allowMainThreadQueries().build();
        // Counted after the second open, so seeding the ads a second time would change the count
        // asserted here.
        assertEquals(11, db.daoMessage().fetchAllMessages().size());
        db.close();
    }
}
