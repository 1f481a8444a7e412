/*
 * Drives the manager's dashboard and user-creation screens in Robolectric against a local
 * BackendServer, and checks both what the views show and what the server stored. Every test starts
 * from prefs that mark a logged-in manager, opens MainActivity and reaches the dashboard through
 * its button. openDashboard waits until the two seeded users are listed, so later steps can index
 * rows 0 and 1. Rows come from ListsScreens.row, which lays the screen out first, and background
 * answers are awaited with waitFor, which keeps pumping the main looper. The stored helper reads
 * the server's copy of a user, to check that a tap reached the backend and not only the list.
 */
package com.zalrelix.smsads.lists;

import static com.zalrelix.smsads.lists.ListsScreens.idle;
import static com.zalrelix.smsads.lists.ListsScreens.openMain;
import static com.zalrelix.smsads.lists.ListsScreens.row;
import static com.zalrelix.smsads.lists.ListsScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.SubscriptionAdapter;
import app.adapters.SubscriptionFilter;
import app.dashboard.CreateUserFragment;
import app.dashboard.DashboardFragment;
import app.dashboard.HomeFragment;
import app.network.model.UserObject;
import app.ui.binding.FilterMenuBinding;
import app.util.PrefsHelper;

import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.zalrelix.smsads.R;
import com.zalrelix.smsads.ui.activities.MainActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.backend.BackendServer;

/** The manager's dashboard and user creation against the backend stand-in's seeded manager. */
@RunWith(RobolectricTestRunner.class)
public class ListsManagerDashboardTest {

    /**
     * Chosen once per class, so the base URL set in pickPort matches every per-test server started
     * on this port.
     */
    private static int port;
    private BackendServer server;
    private MainActivity activity;

    @BeforeClass
    public static void pickPort() throws Exception {
        // Binding port 0 lets the OS pick a free port; the socket closes at once so BackendServer
        // can bind the same number in each test.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // Set before any activity exists, so the app's requests in every test go to the server
        // started on this port.
        System.setProperty("smsads.baseUrl", "http://127.0.0.1:" + port + "/");
    }

    @AfterClass
    public static void forgetPort() {
        // Cleared after the class so later test classes set their own base URL.
        System.clearProperty("smsads.baseUrl");
    }

    /** A fresh stand-in per test, and the prefs a manager's login leaves. */
    @Before
    public void logInAsManager() throws Exception {
        // A new server per test brings every user back to its seeded state, so a change such as a
        // PAID payment doesn't carry into the next test.
        server = BackendServer.start(port);
        Application app = RuntimeEnvironment.getApplication();
        PrefsHelper.putString(app, "u", "9000000001");
        PrefsHelper.putString(app, "imei", "device-1");
        PrefsHelper.putBoolean(app, "isM", true);
        PrefsHelper.putInt(app, "FLAVOUR", 1);
        // openMain idles one frame after setup, so the home page is built before any button is
        // clicked.
        activity = openMain();
    }

    @After
    public void stop() {
        // Frees the port so the next test's start can bind it again.
        server.stop();
    }

    @Test
    public void dashboardShowsTheFiguresAndUsersOfTheManager() throws Exception {
        // Row 0 is a user with a business name; row 1 has none, so its title falls back to its
        // mobile number.
        DashboardFragment dashboard = openDashboard();
        FilterMenuBinding fdm = dashboard.getBinding().fdm;
        assertEquals("449", fdm.txtMyEarning.getText().toString());
        assertEquals("1", fdm.txtActiveUser.getText().toString());
        assertEquals("1", fdm.txtInActiveUser.getText().toString());
        assertEquals("139.6", fdm.txtServiceFee.getText().toString());
        assertEquals("89.8", fdm.txtTotalPaid.getText().toString());
        assertEquals("49.8", fdm.txtPending.getText().toString());
        assertEquals(View.VISIBLE, fdm.referalBonusLayout.getVisibility());
        assertEquals("Referral bonus (1)", fdm.txtReferalBonus.getText().toString());
        assertEquals("50", fdm.txtReferalBonusCountValue.getText().toString());
        // The title joins a fixed prefix with the manager's business name from the server.
        assertEquals("Dashboard: Demo & Sons", activity.getSupportActionBar().getTitle().toString());

        View bakery = userRow(dashboard, 0);
        assertEquals("Corner Bakery", text(bakery, R.id.tvTitle));
        assertEquals("Payment: PAID", text(bakery, R.id.tvPaymentStatus));
        // Payment colour follows status: green for the PAID row, errorColor for the unpaid row
        // below.
        assertEquals(color(R.color.green), ((TextView) bakery.findViewById(R.id.tvPaymentStatus)).getCurrentTextColor());
        assertEquals("ACTIVE", text(bakery, R.id.tvStatus));
        View unnamed = userRow(dashboard, 1);
        assertEquals("9000000003", text(unnamed, R.id.tvTitle));
        TextView planStatus = unnamed.findViewById(R.id.tvPlanStatus);
        assertEquals("Plan status: EXPIRED", planStatus.getText().toString());
        assertEquals(color(R.color.errorColor), planStatus.getCurrentTextColor());
        // Masking with BOLD checks only the bold bit, whatever other style bits the typeface
        // carries.
        assertEquals(Typeface.BOLD, planStatus.getTypeface().getStyle() & Typeface.BOLD);
        assertEquals(color(R.color.errorColor), ((TextView) unnamed.findViewById(R.id.tvPaymentStatus)).getCurrentTextColor());
        assertTrue(!((SwitchCompat) unnamed.findViewById(R.id.toggle_1)).isChecked());
    }

    @Test
    public void eachFilterNarrowsTheUsersAndStaysOnAcrossReloads() throws Exception {
        DashboardFragment dashboard = openDashboard();
        FilterMenuBinding fdm = dashboard.getBinding().fdm;
        SubscriptionAdapter users = dashboard.getUserAdapter();
        // The three arrays run in parallel: clicking controls[i] must leave only the user left[i]
        // and show keys[i] as the filter label, e.g. the active card leaves 9000000002 and the
        // expired card 9000000003.
        View[] controls = {fdm.cardActive, fdm.cardExpired, fdm.cardPaid, fdm.cardPending};
        String[] keys = {"Active", "Expired", "paid", "pending"};
        String[] left = {"9000000002", "9000000003", "9000000002", "9000000003"};
        for (int i = 0; i < controls.length; i++) {
            controls[i].performClick();
            String mobile = left[i];
            // mobile is copied into a local because the lambda needs an effectively final value
            // and i changes.
            waitFor(() -> users.getItemCount() == 1 && mobile.equals(users.filteredSubscriptions.get(0).getMobileNumber()));
            assertEquals(keys[i], fdm.txtCurrentFilter.getText().toString());
            assertEquals(View.VISIBLE, fdm.txtCurrentFilter.getVisibility());
        }
        // Only the last filter's toast is checked, since getTextOfLatestToast returns the newest
        // one.
        assertEquals("Showing pending users", ShadowToast.getTextOfLatestToast());

        // the pending user's payment turns PAID: the reloaded list keeps the pending filter
        userRow(dashboard, 0).findViewById(R.id.btnPayment).performClick();
        // Waits first for the full list to hold the change, then for the filtered list to drop the
        // user who is no longer pending.
        waitFor(() -> users.subscriptions.stream().anyMatch(u -> "9000000003".equals(u.getMobileNumber()) && "PAID".equals(u.getPaymentStatus())));
        waitFor(() -> users.getItemCount() == 0);
        assertEquals("pending", fdm.txtCurrentFilter.getText().toString());

        // Tapping the label clears the filter, bringing back both users and hiding the label.
        fdm.txtCurrentFilter.performClick();
        waitFor(() -> users.getItemCount() == 2);
        assertEquals(View.GONE, fdm.txtCurrentFilter.getVisibility());

        // The search box is the action view of the toolbar's search item.
        SearchView search = (SearchView) activity.getToolbar().getMenu().findItem(R.id.search).getActionView();
        // false sets the query without submitting it, so the text-change path alone has to filter
        // the list.
        search.setQuery("bakery", false);
        waitFor(() -> users.getItemCount() == 1);
        assertEquals("9000000002", users.filteredSubscriptions.get(0).getMobileNumber());
        // filtering runs on a worker thread: the rows shown change only when its result is published
        new SubscriptionFilter(users).performFiltering("");
        assertEquals(1, users.getItemCount());

        // the search stays on across a reload, and its row shows the user as the reload left it
        userRow(dashboard, 0).findViewById(R.id.toggle_1).performClick();
        // Toggling the only shown user writes is_active 0 on the server; after the reload the row
        // must read INACTIVE while the search still leaves a single row.
        waitFor(() -> "0".equals(stored("9000000002", "is_active")));
        waitFor(() -> text(userRow(dashboard, 0), R.id.tvStatus).equals("INACTIVE"));
        assertEquals(1, users.getItemCount());
    }

    @Test
    public void aRecycledRowShowsNoStatusOfTheUserBefore() throws Exception {
        // The added user carries only a mobile number and becomes position 2; no notify is needed
        // because the holder below is bound by hand.
        SubscriptionAdapter users = openDashboard().getUserAdapter();
        users.subscriptions.add(new Gson().fromJson("{\"mobile_number\": \"9000000004\"}", UserObject.class));
        RecyclerView.ViewHolder holder = users.onCreateViewHolder(new FrameLayout(activity), 0);
        users.onBindViewHolder(holder, 0);
        // Binding position 0 first fills the status views with the paid user's text; rebinding the
        // same holder to position 2 must blank them rather than keep that text.
        users.onBindViewHolder(holder, 2);
        assertEquals("", text(holder.itemView, R.id.tvPaymentStatus));
        assertEquals("", text(holder.itemView, R.id.tvPlanStatus));
    }

    @Test
    public void withoutANetworkTheDashboardRequestFailsWithTheConnectionError() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the ConnectivityManager report no connection.
        shadowOf(manager).setActiveNetworkInfo(null);
        // the error is also reported to Crashlytics: Firebase runs as on a device, where its provider starts it;
        // the error dialog's logo animation restarts itself without end: frames only as time goes on
        FirebaseApp.initializeApp(activity);
        ShadowChoreographer.setPaused(true);
        try {
            activity.findViewById(R.id.btnDashboard).performClick();
            // The failure arrives as a toast, matched on its whole text.
            waitFor(() -> ShadowToast.showedToast("Something went wrong, with exception - ERROR: No Internet Connection"));
        } finally {
            // Cleared in finally so a failed wait doesn't leave a Firebase instance for the next
            // test.
            FirebaseApp.clearInstancesForTest();
        }
    }

    @Test
    public void resetPaymentAndActivateChangeTheUserOnTheBackendAndInTheList() throws Exception {
        DashboardFragment dashboard = openDashboard();
        SubscriptionAdapter users = dashboard.getUserAdapter();

        // Row 1 is 9000000003, the unpaid and inactive user; each action is checked first on the
        // server, then in the reloaded row.
        userRow(dashboard, 1).findViewById(R.id.btnPayment).performClick();
        waitFor(() -> "PAID".equals(stored("9000000003", "payment_status")));
        waitFor(() -> text(userRow(dashboard, 1), R.id.tvPaymentStatus).equals("Payment: PAID"));
        assertEquals("Payment status of 9000000003 is now PAID", ShadowToast.getTextOfLatestToast());

        userRow(dashboard, 1).findViewById(R.id.btnReset).performClick();
        // Reset clears the stored device_imei; stored returns "" for a missing key, so an absent
        // field and an empty one both pass.
        waitFor(() -> stored("9000000003", "device_imei").isEmpty());

        userRow(dashboard, 1).findViewById(R.id.toggle_1).performClick();
        waitFor(() -> "1".equals(stored("9000000003", "is_active")));
        waitFor(() -> text(userRow(dashboard, 1), R.id.tvStatus).equals("ACTIVE"));
        assertTrue(((SwitchCompat) userRow(dashboard, 1).findViewById(R.id.toggle_1)).isChecked());
        // Changing a user reloads the list without adding or dropping anyone.
        assertEquals(2, users.getItemCount());
    }

    @Test
    public void aUserCreatedWithAPlanAppearsOnTheDashboard() throws Exception {
        DashboardFragment dashboard = openDashboard();
        dashboard.getView().findViewById(R.id.fabCreateUser).performClick();
        idle();
        CreateUserFragment form = (CreateUserFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // These values pass every rule createUserValidation checks, so the form moves on to the
        // plan step.
        fill(form, "Tea Stall", "9000000009", "654321", "agent01");
        form.findCachedView(R.id.btnCreateUser).performClick();
        waitFor(() -> form.findCachedView(R.id.cardSelectPlan).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, form.findCachedView(R.id.cardCreateUser).getVisibility());
        // The server's record ties the new user to the manager: agent_number is the manager's
        // mobile from pref "u", not the agent code typed in.
        assertEquals("MANGER_CREATED", stored("9000000009", "device_imei"));
        assertEquals("9000000001", stored("9000000009", "agent_number"));
        // Before a plan is picked, tapping select only warns.
        form.findCachedView(R.id.btnSelectPlan).performClick();
        assertEquals(form.getString(R.string.select_one_plan), ShadowToast.getTextOfLatestToast());

        form.findCachedView(R.id.txtSpinnerSetPlan).performClick();
        idle();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2);
        assertEquals("Gold 449", text(form.getView(), R.id.txtSpinnerSetPlan));
        // the congratulation dialog's logo animation restarts itself without end: frames only as time goes on
        ShadowChoreographer.setPaused(true);
        form.findCachedView(R.id.btnSelectPlan).performClick();
        waitFor(() -> "3".equals(stored("9000000009", "plan_id")));
        // The latest dialog is the congratulation one once its OK button can be found.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btnOk) != null);
        assertEquals(form.getString(R.string.congrats), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textTitle)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        assertEquals(form.getString(R.string.plan_assign), ShadowToast.getTextOfLatestToast());

        // Back returns to the dashboard, which reloads from the server and must now list three
        // users, the new one last.
        activity.onBackPressed();
        idle();
        DashboardFragment reopened = (DashboardFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        waitFor(() -> reopened.getUserAdapter().getItemCount() == 3);
        assertEquals("Tea Stall", reopened.getUserAdapter().subscriptions.get(2).getBusinessName());
    }

    @Test
    public void leavingTheDashboardBeforeItsAnswerArrives() throws Exception {
        // the request waits on a scheduler of the test's own till the user has left the dashboard;
        // an exception in the answer's callback would end the app (RxJava hands it to the thread's handler)
        TestScheduler io = new TestScheduler();
        // Every io scheduler RxJava hands out becomes this TestScheduler, so the request runs only
        // when triggerActions is called.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        List<Throwable> crashes = new ArrayList<>();
        // Collects the errors RxJava would pass to the thread's handler, so the test can assert
        // there were none.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            activity.findViewById(R.id.btnDashboard).performClick();
            idle();
            activity.onBackPressed();
            // Two seconds of main-looper time let the back navigation finish before the answer is
            // released.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeFragment);
            // Runs the held request after the dashboard is gone; idle then delivers its callback
            // on the main thread.
            io.triggerActions();
            idle();
            assertTrue(crashes.toString(), crashes.isEmpty());
        } finally {
            // Restores the real schedulers and error handler for the other tests, even when an
            // assertion fails.
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void createUserValidation() throws Exception {
        openDashboard();
        Menu menu = activity.getToolbar().getMenu();
        // The toolbar entry is a second way to reach the same form as the floating button.
        assertTrue(menu.findItem(R.id.action_create_user).isVisible());
        menu.performIdentifierAction(R.id.action_create_user, 0);
        idle();
        CreateUserFragment form = (CreateUserFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        View create = form.findCachedView(R.id.btnCreateUser);

        // Each step below breaks one field and keeps the others valid, so each error can only come
        // from that field's rule; e.g. a five-letter agent code and a two-letter business name
        // both get the length message.
        create.performClick();
        assertEquals(form.getString(R.string.msg_input_required_all), ShadowToast.getTextOfLatestToast());

        fill(form, "Tea Stall", "900000", "654321", "agent01");
        create.performClick();
        assertEquals(form.getString(R.string.msg_invalid_mobile_format10), field(form, R.id.etMobile).getError().toString());

        fill(form, "Tea Stall", "9000000009", "6543", "agent01");
        create.performClick();
        assertEquals(form.getString(R.string.msg_password_lenght_warning), field(form, R.id.etPassword).getError().toString());

        fill(form, "Tea Stall", "9000000009", "654321", "agent");
        create.performClick();
        assertEquals(form.getString(R.string.msg_generic_password_length), field(form, R.id.etAgentCode).getError().toString());

        fill(form, "Te", "9000000009", "654321", "agent01");
        create.performClick();
        assertEquals(form.getString(R.string.msg_generic_password_length), field(form, R.id.etBusinessName).getError().toString());
        idle();
        // idle lets any request a wrong submit might have queued run before checking that no user
        // was created.
        assertNull(server.user("9000000009"));

        // Twelve digits typed leave the first ten, so the mobile field holds at most ten
        // characters.
        field(form, R.id.etMobile).setText("900000000912");
        assertEquals("9000000009", field(form, R.id.etMobile).getText().toString());
        // Checking the box fills the password with six digits, the first not zero; unchecking
        // empties it again.
        form.findCachedView(R.id.chkGenPassword).performClick();
        assertTrue(field(form, R.id.etPassword).getText().toString().matches("[1-9][0-9]{5}"));
        form.findCachedView(R.id.chkGenPassword).performClick();
        assertEquals("", field(form, R.id.etPassword).getText().toString());
    }

    /** A field of the stand-in's user, "" when it has none. */
    private String stored(String mobile, String key) {
        // Expects the user to exist on the server; only a missing key yields "".
        JsonElement value = server.user(mobile).get(key);
        return value == null ? "" : value.getAsString();
    }

    private DashboardFragment openDashboard() throws Exception {
        activity.findViewById(R.id.btnDashboard).performClick();
        idle();
        DashboardFragment dashboard = (DashboardFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // Two is the number of the manager's seeded users; reaching it means the server's answer
        // has been shown.
        waitFor(() -> dashboard.getUserAdapter().getItemCount() == 2);
        return dashboard;
    }

    private static void fill(CreateUserFragment form, String business, String mobile, String password, String agent) {
        field(form, R.id.etBusinessName).setText(business);
        field(form, R.id.etMobile).setText(mobile);
        field(form, R.id.etPassword).setText(password);
        field(form, R.id.etAgentCode).setText(agent);
    }

    private static EditText field(CreateUserFragment form, int id) {
        return (EditText) form.findCachedView(id);
    }

    private static View userRow(DashboardFragment dashboard, int position) {
        return row(dashboard.getBinding().rv.listUsers, position);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static int color(int id) {
        // Resolved through the application so the value compares directly with a TextView's
        // current text colour.
        return ContextCompat.getColor(RuntimeEnvironment.getApplication(), id);
    }
}
