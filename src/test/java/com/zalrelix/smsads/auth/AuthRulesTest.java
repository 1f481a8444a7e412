/*
 * Robolectric tests of the edge cases around sign-up and login: which bad inputs are stopped
 * before anything is sent, how a newer app version on the server gates the login, and what login
 * does with no network. They reuse AuthFlowsTest's logIn helper and the AuthTestSupport waits, and
 * run against their own backend server started once for the class. A test that changes the
 * server's settings puts them back in a finally block, so later tests see the defaults.
 */
package com.zalrelix.smsads.auth;

import static com.zalrelix.smsads.auth.AuthFlowsTest.logIn;
import static com.zalrelix.smsads.auth.AuthTestSupport.goOffline;
import static com.zalrelix.smsads.auth.AuthTestSupport.text;
import static com.zalrelix.smsads.auth.AuthTestSupport.waitForAlert;
import static com.zalrelix.smsads.auth.AuthTestSupport.waitForStartedActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.network.model.ManagerStatusResponse;
import app.util.PrefsHelper;

import com.zalrelix.klib.ui.KWebViewActivty;
import com.zalrelix.smsads.R;
import com.zalrelix.smsads.ui.activities.LoginActivity;
import com.zalrelix.smsads.ui.activities.MainActivity;
import com.zalrelix.smsads.ui.activities.SignUpActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendServer;

/** The rules the auth jobs rest on: sign-up validation, the update dialog, the offline login. */
@RunWith(RobolectricTestRunner.class)
public class AuthRulesTest {

    /**
     * Static because JUnit 4's class-level setup and teardown methods must be static.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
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
    public void signUpValidation() throws Exception {
        // One screen is reused for every case: each step corrects the last mistake and brings in
        // the next one, so what is tested is the order in which the screen applies its checks.
        SignUpActivity signUp = Robolectric.setupActivity(SignUpActivity.class);
        signUp.phoneField.setText("9822222222");
        signUp.passwordField.setText("secret1");
        signUp.agentNumberField.setText("9000000001");
        signUp.agentCodeField.setText("agent01");
        // With the terms box unticked, the terms toast shows even though every other field is
        // filled.
        signUp.submitButton.performClick();
        assertEquals(signUp.getString(R.string.terms_not_accepted), ShadowToast.getTextOfLatestToast());

        signUp.termsCheckBox.setChecked(true);
        // A five-digit phone number is refused twice over: by a toast and by an error set on the
        // field itself.
        signUp.phoneField.setText("98222");
        signUp.submitButton.performClick();
        assertEquals(signUp.getString(R.string.enter_phone_error), ShadowToast.getTextOfLatestToast());
        assertEquals(signUp.getString(R.string.enter_phone_error), signUp.phoneField.getError().toString());

        signUp.phoneField.setText("9822222222");
        // An empty agent code gets the generic update-signup message.
        signUp.agentCodeField.setText("");
        signUp.submitButton.performClick();
        assertEquals(signUp.getString(R.string.validation_message_update_signup), ShadowToast.getTextOfLatestToast());

        // Ticking the referral box swaps the agent number field for the referral code field; with
        // the referral code still empty, the same generic message shows.
        signUp.referralCheckBox.setChecked(true);
        assertEquals(View.VISIBLE, signUp.referralCodeField.getVisibility());
        assertEquals(View.GONE, signUp.agentNumberField.getVisibility());
        // Resetting makes sure the next assertion sees a newly shown toast, not the one left from
        // the step before.
        ShadowToast.reset();
        signUp.submitButton.performClick();
        assertEquals(signUp.getString(R.string.validation_message_update_signup), ShadowToast.getTextOfLatestToast());
        // Nothing has reached the server up to this point.
        assertNull(server.user("9822222222"));

        // A short password marks the field and sends nothing: no progress shows.
        signUp.passwordField.setText("123");
        signUp.referralCodeField.setText("REF00001");
        signUp.submitButton.performClick();
        assertEquals(signUp.getString(R.string.enter_password_label), signUp.passwordField.getError().toString());
        assertNull(ShadowDialog.getLatestDialog());
        signUp.passwordField.setText("secret1");
        // With a valid password the request goes out, and the server stores the referral code.
        signUp.submitButton.performClick();
        waitForStartedActivity(signUp);
        assertEquals("REF00001", server.user("9822222222").get("user_referal_code").getAsString());

        // Offline, the same valid form is stopped before it is sent, with the internet error
        // toast.
        goOffline();
        signUp.submitButton.performClick();
        assertEquals(signUp.getString(R.string.internet_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newerAppVersionAsksToUpdateFirst() throws Exception {
        // Setting the server's app_version above the app's 27 and flagging an update makes login
        // show the update dialog before going on.
        server.settings().addProperty("app_version", 28);
        server.settings().addProperty("is_update", true);
        try {
            LoginActivity login = logIn("9000000002", "user0002");
            Dialog optional = waitForAlert();
            assertEquals(login.getString(R.string.app_latest_title), text(optional, R.id.textTitle));
            // Cancelling the optional update lets the login carry on to the main screen.
            optional.findViewById(R.id.btnCancel).performClick();
            assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());

            server.settings().addProperty("is_force_update", true);
            // A fresh login screen reaches the dialog with no click at all, so this check starts
            // from the screen's own setup.
            LoginActivity again = Robolectric.setupActivity(LoginActivity.class);
            Dialog forced = waitForAlert();
            // The forced dialog hides Cancel, leaving only the button that opens the download
            // page.
            assertEquals(View.GONE, forced.findViewById(R.id.btnCancel).getVisibility());
            forced.findViewById(R.id.btnOk).performClick();
            Intent web = shadowOf(again).getNextStartedActivity();
            assertEquals(KWebViewActivty.class.getName(), web.getComponent().getClassName());
            assertEquals(server.settings().get("download_url").getAsString(), web.getStringExtra("URL_EXTRA"));
            // The login screen stays open underneath the web view.
            assertFalse(again.isFinishing());
        } finally {
            // Puts the defaults back that the other tests expect, even when an assertion above has
            // failed.
            server.settings().addProperty("app_version", 27);
            server.settings().addProperty("is_update", false);
            server.settings().addProperty("is_force_update", false);
        }
    }

    @Test
    public void loginWithoutTheServer() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        // Empty fields are refused locally with the invalid credentials toast.
        login.loginButton.performClick();
        assertEquals(login.getString(R.string.invalid_credentials), ShadowToast.getTextOfLatestToast());

        goOffline();
        login.usernameField.setText("9000000003");
        login.passwordField.setText("user0003");
        login.loginButton.performClick();
        // Offline, with no cached row for this number, the login is refused.
        assertEquals(login.getString(R.string.offline_login_unavailable), ShadowToast.getTextOfLatestToast());

        // A cached row whose plan end date has already passed, together with the offline flag, is
        // refused as expired.
        ManagerStatusResponse cached = new ManagerStatusResponse();
        cached.setUserMobile("9000000003");
        cached.setPlanEndDate("2024-04-15");
        login.database.daoServiceResponse().insert(cached);
        PrefsHelper.putBoolean(login, "offline", true);
        login.loginButton.performClick();
        assertEquals(login.getString(R.string.plan_expired), ShadowToast.getTextOfLatestToast());
        // The refusal also clears the offline flag and starts no activity.
        assertFalse(PrefsHelper.getBoolean(login, "offline"));
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
