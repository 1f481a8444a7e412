/*
 * Exercises MainActivity's home page after a login at a local BackendServer: the info rows filled
 * from the login answer, the ad counts from the Room table, the dial and share actions, bottom-bar
 * navigation, the ad service switch and logout. open is shared with HomeRulesTest; it grants
 * permissions and fixes FLAVOUR 1 before building the activity, then idles so posted work runs.
 * The login test goes through LoginActivity first because the prefs it writes, read back here as
 * "pt", "pp" and "mnb", are what the home page shows.
 */
package com.zalrelix.smsads.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.room.Room;

import app.dashboard.AdsSettingsFragment;
import app.dashboard.ContactsFragment;
import app.dashboard.HomeFragment;
import app.dashboard.MessageFragment;
import app.dashboard.MessageListFragment;
import app.model.CallMessageEntity;
import app.ui.helper.AppUtils;
import app.util.PrefsHelper;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalrelix.smsads.R;
import com.zalrelix.smsads.classes.MyAdsService;
import com.zalrelix.smsads.db.MyDatabase;
import com.zalrelix.smsads.ui.activities.LoginActivity;
import com.zalrelix.smsads.ui.activities.MainActivity;
import com.google.firebase.FirebaseApp;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;

/** Issue 5: the main screen and its home page, as a user sees them after logging in at the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private static BackendServer server;

    static MainActivity open() {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the activity is built, so its permission checks pass from the first
        // frame.
        shadowOf(app).grantPermissions(Manifest.permission.SEND_SMS, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PrefsHelper.putInt(app, "FLAVOUR", 1);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @BeforeClass
    public static void startBackend() throws Exception {
        // One server for the class; its URL goes into smsads.baseUrl before any activity sends a
        // request.
        server = BackendServer.start();
        System.setProperty("smsads.baseUrl", server.url());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void afterLoginTheHomePageShowsThePlanTheSelectedAdAndTheCounts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Cleared then initialized so exactly one default FirebaseApp exists for the login flow,
        // whatever an earlier test left behind.
        FirebaseApp.clearInstancesForTest();
        FirebaseApp.initializeApp(app);
        MyDatabase db = Room.databaseBuilder(app, MyDatabase.class, "app_db").allowMainThreadQueries().build();
        // One row dated today and one older row: the today count takes only the first, 2, and the
        // all-time count adds both, 2 + 3 = 5.
        db.daoCallMessage().insertMessage(new CallMessageEntity("ad", 1, "A", "111", 2, AppUtils.getCurrentDate(), "10", 2));
        db.daoCallMessage().insertMessage(new CallMessageEntity("ad", 2, "B", "222", 3, "01/01/2020", "10", 3));
        // Closed before the app opens the same database file itself.
        db.close();
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        login.usernameField.setText("9000000002");
        login.passwordField.setText("user0002");
        login.loginButton.performClick();
        Intent toMain = null;
        // Polls for up to 20 s, idling every 20 ms, until LoginActivity starts its next activity
        // after the server answers.
        for (long end = System.currentTimeMillis() + 20000; toMain == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            toMain = shadowOf(login).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());

        MainActivity activity = open();

        // Expected texts are built from the prefs the login wrote, so they follow whatever the
        // server sent.
        String pt = PrefsHelper.getString(app, "pt");
        assertEquals(app.getString(R.string.label_mobile) + " 6" + pt, text(activity, R.id.viewMobile));
        assertEquals(app.getString(R.string.label_email) + " 2099-08-01", text(activity, R.id.viewEmail));
        assertEquals(app.getString(R.string.label_phone) + " " + PrefsHelper.getString(app, "pp"), text(activity, R.id.viewPhone));
        assertEquals(app.getString(R.string.label_state) + " PAID", text(activity, R.id.viewState));
        assertEquals(app.getString(R.string.label_my_name) + " Demo & Sons", text(activity, R.id.viewMyName));
        assertEquals(app.getString(R.string.referral_bonus_message), text(activity, R.id.viewReferral));

        assertEquals(app.getString(R.string.default_message), text(activity, R.id.selectedMessageText));
        assertEquals("2", text(activity, R.id.txtTodayCount));
        assertEquals(app.getString(R.string.label_all_sent) + " 5", text(activity, R.id.txtAllCount));

        activity.findViewById(R.id.viewMyNumber).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries the number saved under "mnb" as a tel: URI.
        assertEquals("tel:" + PrefsHelper.getString(app, "mnb"), dial.getDataString());
        // the dialer needs no permission: it opens without SMS rights too
        shadowOf(app).denyPermissions(Manifest.permission.SEND_SMS);
        activity.findViewById(R.id.viewMyNumber).performClick();
        assertEquals(Intent.ACTION_DIAL, shadowOf(activity).getNextStartedActivity().getAction());

        activity.findViewById(R.id.viewReferral).performClick();
        // The share goes out wrapped in a chooser, so its text is read from the inner intent under
        // EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Send ads to your callers with MyAdSMS. Use my referral code: REF00002", share.getStringExtra(Intent.EXTRA_TEXT));

        // The all-messages card leads to the message screen.
        activity.findViewById(R.id.allMessagesLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MessageFragment);
    }

    @Test
    public void eachBottomBarItemOpensItsScreenWithItsTitle() {
        MainActivity activity = open();
        BottomNavigationView bar = activity.findViewById(R.id.bottomNavView);
        int[] items = {R.id.nav_message, R.id.nav_messages, R.id.nav_contacts, R.id.nav_setting, R.id.nav_home};
        Class<?>[] screens = {MessageFragment.class, MessageListFragment.class, ContactsFragment.class,
                AdsSettingsFragment.class, HomeFragment.class};
        // the settings screen sets no title of its own, so the one before stays
        int[] titles = {R.string.create_ads, R.string.ads_log, R.string.skip_ads, R.string.skip_ads, R.string.welcome_message};
        // Tabs are visited in this order, so a screen that sets no title is checked against the
        // title the tab before left.
        for (int i = 0; i < items.length; i++) {
            bar.setSelectedItemId(items[i]);
            shadowOf(Looper.getMainLooper()).idle();
            Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.container);
            assertTrue(screens[i].getSimpleName(), screens[i].isInstance(shown));
            assertEquals(activity.getString(titles[i]), activity.getSupportActionBar().getTitle().toString());
        }
    }

    @Test
    public void theSwitchStartsAndStopsTheAdService() {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity activity = open();
        // Drains services started while opening, so the next one read is the one the switch
        // starts.
        while (shadowOf(app).getNextStartedService() != null) { }

        // The on button saves IS_ACTIVE, starts MyAdsService with the start action and shows the
        // active label; the off button below reverses all three.
        activity.findViewById(R.id.btnOn).performClick();
        assertTrue(PrefsHelper.getBoolean(app, "IS_ACTIVE"));
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(MyAdsService.class.getName(), start.getComponent().getClassName());
        assertEquals("ACTION_START_FOREGROUND_SERVICE", start.getAction());
        assertEquals(app.getString(R.string.service_active), text(activity, R.id.txtServiceStatus));
        while (shadowOf(app).getNextStartedService() != null) { }

        activity.findViewById(R.id.btnOff).performClick();
        assertFalse(PrefsHelper.getBoolean(app, "IS_ACTIVE"));
        Intent stop = shadowOf(app).getNextStartedService();
        assertEquals("ACTION_STOP_FOREGROUND_SERVICE", stop.getAction());
        assertEquals(app.getString(R.string.service_inactive), text(activity, R.id.txtServiceStatus));
    }

    @Test
    public void logoutClearsAutoLoginAndClosesTheScreen() {
        Application app = RuntimeEnvironment.getApplication();
        // Set first so that clearing it on logout can be seen.
        PrefsHelper.putBoolean(app, "AUTO_LOGIN", true);
        MainActivity activity = open();

        // Clicks the menu item directly, without opening the menu.
        shadowOf(activity).clickMenuItem(R.id.nav_logout);

        assertFalse(PrefsHelper.getBoolean(app, "AUTO_LOGIN"));
        assertTrue(activity.isFinishing());
    }
}
