/*
 * Handles the login button. When online, it checks the trimmed username and password and the
 * device unique id, builds a LoginRequest, and passes it to the repository with a
 * LoginResponseCallback, which completes the flow. When offline, it uses the ManagerStatusResponse
 * cached locally for the typed mobile number, but only if the "offline" preference is true. In
 * that case it admits the user only while the plan end date is still ahead, and otherwise it
 * switches offline login off.
 */
package app.ui.listeners;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.network.model.LoginRequest;
import app.network.model.ManagerStatusResponse;
import app.ui.helper.AppUtils;
import app.util.PrefsHelper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zalrelix.smsads.HostApp;
import com.zalrelix.smsads.R;
import com.zalrelix.smsads.ui.activities.LoginActivity;
import com.zalrelix.smsads.ui.activities.MainActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class LoginClickListener implements View.OnClickListener {
    public final LoginActivity activity;
    public LoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (AppUtils.isNetworkAvailable(this.activity.context)) {
            String password = this.activity.passwordField.getText().toString().trim();
            String mobileNumber = this.activity.usernameField.getText().toString().trim();
            // All three values must be non-empty, or the user only sees the invalid-credentials
            // toast. The unique id is read once for this check and again for the request.
            if (!TextUtils.isEmpty(password) && !TextUtils.isEmpty(mobileNumber) && !TextUtils.isEmpty(AppUtils.getUniqueId(this.activity.context))) {
                LoginRequest request = new LoginRequest();
                request.setDeviceImei(AppUtils.getUniqueId(this.activity.context));
                request.setMobileNumber(mobileNumber);
                request.setPassword(password);
                // The stored "FCM_TOKEN" preference is sent as the request's info field.
                request.setInfo(PrefsHelper.getString(this.activity.context, "FCM_TOKEN"));
                // The client version is sent as a fixed literal string.
                request.setAppVersion("1.27");
                HostApp.localRepository.callLogin(this.activity, request, new LoginResponseCallback(activity, mobileNumber));
            } else {
                Toast.makeText(this.activity, this.activity.getString(R.string.invalid_credentials), Toast.LENGTH_SHORT).show();
            }

        } else if (PrefsHelper.getBoolean(this.activity.context, "offline")) {
            // The lookup key is the trimmed username text. If no cached row matches, the click
            // does nothing and shows no message.
            ManagerStatusResponse provider = this.activity.database.daoServiceResponse().fetchByMobileNumber(this.activity.usernameField.getText().toString().trim());
            if (provider != null) {
                try {
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    // Formatting today with the same pattern and parsing it back drops the time of
                    // day, so the comparison works on whole dates.
                    Date dateToday = dateFormat.parse(dateFormat.format(Calendar.getInstance().getTime()));
                    Date dateExpiry = dateFormat.parse(provider.getPlanEndDate());
                    // The check is strictly before: for a plan ending on day D, offline login
                    // works up to the day before D, and on D itself the plan counts as expired.
                    if (dateToday.before(dateExpiry)) {
                        this.activity.startActivity(new Intent(this.activity.context, MainActivity.class));
                        this.activity.finish();
                    } else {
                        // Clearing "offline" here sends later offline attempts straight to the
                        // offline-unavailable toast.
                        PrefsHelper.putBoolean(this.activity.context, "offline", false);
                        PrefsHelper.putBoolean(this.activity.context, "IS_ACTIVE", false);
                        Toast.makeText(this.activity.context, this.activity.getString(R.string.plan_expired), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(ex);
                }
            }
        } else {
            Toast.makeText(this.activity.context, this.activity.getString(R.string.offline_login_unavailable), Toast.LENGTH_SHORT).show();
        }

    }
}
