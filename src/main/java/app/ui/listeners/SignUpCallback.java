/*
 * Handles a successful registration. It saves the password, mobile number and agent number as
 * preferences "p", "u" and "a", and PlanUpdateClickListener reads the last two back. It then shows
 * a combined success message and opens plan selection when the server returned plans, or returns
 * to login in a fresh task otherwise. The sign-up activity is finished in both cases.
 */
package app.ui.listeners;

import android.content.Intent;
import android.widget.Toast;

import app.network.model.ManagerStatusResponse;
import app.util.PrefsHelper;

import com.zalrelix.klib.network.BaseLocalRepository;
import com.zalrelix.smsads.R;
import com.zalrelix.smsads.ui.activities.LoginActivity;
import com.zalrelix.smsads.ui.activities.PlanSelectionActivity;
import com.zalrelix.smsads.ui.activities.SignUpActivity;

import java.io.Serializable;

public final class SignUpCallback implements BaseLocalRepository.DataCallback {
    public final String agentNumber;
    public final SignUpActivity activity;
    public final String password;
    public final String mobileNumber;

    public SignUpCallback(SignUpActivity activity, String password, String mobileNumber, String agentNumber) {
        this.activity = activity;
        this.password = password;
        this.mobileNumber = mobileNumber;
        this.agentNumber = agentNumber;
    }

    @Override
    public final void onDataReceived(Object result) {
        ManagerStatusResponse response = (ManagerStatusResponse)result;
        PrefsHelper.putString(activity.currentActivity, "p", password);
        PrefsHelper.putString(activity.currentActivity, "u", mobileNumber);
        PrefsHelper.putString(activity.currentActivity, "a", agentNumber);
        StringBuilder builder = new StringBuilder();
        String text = activity.getString(R.string.registration_success);
        builder.append(text);
        builder.append(" ");
        // The message is the registration-success text, a space, and then the login prompt.
        builder.append(activity.getString(R.string.login_to_continue));
        String message = builder.toString();
        // A failure to show the message is only printed, and navigation still happens.
        try {
            PrefsHelper.showMessage(activity.currentActivity, message, Toast.LENGTH_LONG, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intent intent;
        // Only null is checked here, so an empty plan list still opens plan selection.
        if (response.getManagerPlan() != null) {
            intent = new Intent(activity, PlanSelectionActivity.class);
            // The plan list travels as the "planItems" extra, which is why it is cast to
            // Serializable.
            intent.putExtra("planItems", (Serializable)response.getManagerPlan());
            activity.startActivity(intent);
        } else {
            intent = new Intent(activity, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        }

        // Finishing sign-up after either startActivity means Back from the next screen never
        // returns to the filled-in form.
        activity.finish();
    }
}
