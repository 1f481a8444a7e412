/*
 * Robolectric tests that drive the login, sign-up and plan screens by setting their fields and
 * clicking their widgets, while the app talks over HTTP to a backend server started once for the
 * class. Each test starts an activity, acts on it, then waits through AuthTestSupport for the next
 * started activity or alert dialog, because the server's replies arrive off the main thread. The
 * assertions then check three places a flow leaves its mark: the intent it starts, the values
 * saved through PrefsHelper, and the user JSON the server stores. Every test gets a fresh Firebase
 * instance, which is cleared again afterwards.
 */
package com.zalrelix.smsads.auth;

import static com.zalrelix.smsads.auth.AuthTestSupport.goOffline;
import static com.zalrelix.smsads.auth.AuthTestSupport.text;
import static com.zalrelix.smsads.auth.AuthTestSupport.waitForAlert;
import static com.zalrelix.smsads.auth.AuthTestSupport.waitForStartedActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.util.PrefsHelper;

import com.google.gson.JsonObject;
import com.zalrelix.smsads.R;
import com.zalrelix.smsads.ui.activities.LoginActivity;
import com.zalrelix.smsads.ui.activities.MainActivity;
import com.zalrelix.smsads.ui.activities.PlanSelectionActivity;
import com.zalrelix.smsads.ui.activities.SignUpActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;

import stubs.backend.BackendServer;

/** The auth jobs as a user does them, against the backend stand-in (seed accounts in stubs/backend/data/users.json). */
@RunWith(RobolectricTestRunner.class)
public class AuthFlowsTest {

    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Also publishes the server's URL as a system property, so it is already set before any
        // test creates its app.
        server = AuthTestSupport.startBackend();
    }

    @Before
    public void prepare() {
        AuthTestSupport.prepare();
    }

    @After
    public void finish() {
        AuthTestSupport.stopFirebase();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void signUpThenChoosePlan() throws Exception {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        login.signUpLink.performClick();
        // The sign-up screen is built from the intent the login link tried to start, so it
        // receives exactly what that link sends.
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        signUp.phoneField.setText("9811111111");
        signUp.passwordField.setText("secret1");
        signUp.agentNumberField.setText("9000000001");
        signUp.agentCodeField.setText("agent01");
        signUp.businessNameField.setText("Tea Stall");
        signUp.termsCheckBox.setChecked(true);
        signUp.submitButton.performClick();

        // The sign-up reply comes back on another thread, so this polls the main looper until the
        // next activity has been started.
        Intent toPlans = waitForStartedActivity(signUp);
        assertEquals(PlanSelectionActivity.class.getName(), toPlans.getComponent().getClassName());
        // The prefs keys u and a hold the phone number and the agent number that were typed above.
        assertEquals("9811111111", PrefsHelper.getString(signUp, "u"));
        assertEquals("9000000001", PrefsHelper.getString(signUp, "a"));
        assertEquals("Tea Stall", server.user("9811111111").get("business_name").getAsString());

        PlanSelectionActivity plans = Robolectric.buildActivity(PlanSelectionActivity.class, toPlans).setup().get();
        // Clicking Next before any plan is picked only shows a toast and writes nothing to the
        // server.
        plans.nextButton.performClick();
        assertEquals("Please choose a plan.", ShadowToast.getTextOfLatestToast());
        assertFalse(server.user("9811111111").has("plan_id"));
        plans.planLabel.performClick();
        AlertDialog list = (AlertDialog) ShadowDialog.getLatestDialog();
        // Runs the main looper's pending tasks, so the dialog's list is filled before an item in
        // it is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        // Position 1 is the second plan in the list, which the next assertion shows to be Silver.
        list.getListView().performItemClick(null, 1, 1);
        assertTrue(plans.planLabel.getText().toString().startsWith("Silver"));
        plans.nextButton.performClick();

        Dialog result = waitForAlert();
        assertTrue(text(result, R.id.textMessage).startsWith("Plan Silver is active"));
        result.findViewById(R.id.btnOk).performClick();
        // Confirming the result sends the user back to the login screen rather than into the app.
        assertEquals(LoginActivity.class.getName(), shadowOf(plans).getNextStartedActivity().getComponent().getClassName());
        JsonObject user = server.user("9811111111");
        assertEquals("2", user.get("plan_id").getAsString());
        // The expected end date is worked out at run time as today plus three months, so the test
        // holds on whatever day it runs.
        assertEquals(LocalDate.now().plusMonths(3).toString(), user.get("plan_end_date").getAsString());
    }

    @Test
    public void loginLandsOnMainWithPrefsStored() throws Exception {
        LoginActivity login = logIn("9000000002", "user0002");

        Intent toMain = waitForStartedActivity(login);
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        assertTrue(login.isFinishing());
        // MainActivity is built only after these permissions are granted, so its setup already
        // runs with them held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.SEND_SMS, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        // Lets pending main-thread work fill in the views before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        // The view shows the label resource, then a space, then the account's stored date.
        assertEquals(login.getString(R.string.label_email) + " 2099-08-01", ((TextView) main.findViewById(R.id.viewEmail)).getText().toString());
        assertEquals("6", PrefsHelper.getString(login, "pm"));
        assertEquals("PAID", PrefsHelper.getString(login, "ps"));
        assertEquals("Demo & Sons", PrefsHelper.getString(login, "mn"));
        assertEquals("9000000002", PrefsHelper.getString(login, "u"));
        assertTrue(PrefsHelper.getBoolean(login, "AUTO_LOGIN"));
        assertEquals(server.settings().get("download_url").getAsString(), PrefsHelper.getString(login, "downloadUrl"));
        // 27 is the app_version in the server's default settings; AuthRulesTest sets it back to
        // this after raising it.
        assertEquals(27, PrefsHelper.getInt(login, "appVersion"));
        // The login also caches the account's status row in Room, and the offline test below
        // relies on that row.
        assertNotNull(login.database.daoServiceResponse().fetchByMobileNumber("9000000002"));
    }

    @Test
    public void refusedLoginShowsTheServerMessage() throws Exception {
        LoginActivity login = logIn("9000000002", "wrong-password");

        Dialog refusal = waitForAlert();
        assertEquals("Invalid mobile number or password", text(refusal, R.id.textMessage));
        assertEquals(View.VISIBLE, login.footerText.getVisibility());
        assertEquals("Invalid mobile number or password", login.footerText.getText().toString());
        // The toast repeats the server's message and adds its error code, 102 here.
        assertEquals("Invalid mobile number or password Code:102", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void offlineAutoLoginFromTheCachedRow() throws Exception {
        // Logs in online first, so this account's status row is cached locally.
        LoginActivity online = logIn("9000000001", "manager1");
        waitForStartedActivity(online);

        // With no active network, the next login screen can only work from the cached row.
        goOffline();
        LoginActivity offline = Robolectric.setupActivity(LoginActivity.class);
        // A fixed stretch of looper time is enough here, since an offline login waits for no
        // server reply and needs no click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(MainActivity.class.getName(), shadowOf(offline).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Shared with AuthRulesTest: it opens a fresh login screen, fills both fields and clicks, then
     * returns at once, so each caller waits for the outcome it expects.
     */
    static LoginActivity logIn(String mobile, String password) {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        login.usernameField.setText(mobile);
        login.passwordField.setText(password);
        login.loginButton.performClick();
        return login;
    }
}
