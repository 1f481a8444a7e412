/*
 * Receives the login result from the repository. On success it stamps the response with the typed
 * mobile number and caches it locally, which is the row the offline login path looks up later. It
 * then either opens MainActivity or shows an update dialog, whose buttons are the Open* listeners
 * that keep this callback as their parent. On error it marks the account inactive and shows the
 * server message in a dialog and in the footer text.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import app.network.model.ManagerStatusResponse;
import app.ui.helper.AppUtils;
import app.util.PrefsHelper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zalrelix.klib.network.BaseLocalRepository;
import com.zalrelix.smsads.R;
import com.zalrelix.smsads.ui.activities.LoginActivity;
import com.zalrelix.smsads.ui.activities.MainActivity;

public class LoginResponseCallback implements BaseLocalRepository.DataWithErrorCallback {
    public final LoginActivity activity;

    public final String mobileNumber;

    public LoginResponseCallback(LoginActivity activity, String mobileNumber) {
        this.activity = activity;
        this.mobileNumber = mobileNumber;
    }

    @Override
    public void onDataReceived(Object result) {
        ManagerStatusResponse response = (ManagerStatusResponse) result;
        // The mobile number is set before the insert so that fetchByMobileNumber can find this row
        // on a later offline login.
        response.setUserMobile(mobileNumber);
        // A failed insert is reported but does not stop navigation.
        try {
            activity.database.daoServiceResponse().insert(response);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // An update prompt appears only when the server version is above 27 and isUpdate holds. A
        // server version of 27 or lower, for example, goes straight to MainActivity.
        if (27 < response.getAppVersion()) {
            if (response.isUpdate()) {
                // A forced update offers only the web page button and no way on to MainActivity.
                // An optional update also offers OpenMainListener so the user can continue.
                if (response.isForceUpdate()) {
                    AppUtils.showAlertDialog(activity.currentActivity,
                            activity.getString(R.string.app_latest_title),
                            activity.getString(R.string.app_new_version_message),
                            R.mipmap.ic_launcher,
                            new OpenWebPageListener(this, response),
                            null
                    );
                } else {
                    AppUtils.showAlertDialog(activity.currentActivity,
                            activity.getString(R.string.app_latest_title),
                            activity.getString(R.string.app_new_version_message),
                            R.mipmap.ic_launcher,
                            new OpenWebPageFallbackListener(this, response),
                            new OpenMainListener(this)
                    );
                }
            } else {
                activity.startActivity(new Intent(activity.context, MainActivity.class));
                activity.finish();
            }
        } else {
            activity.startActivity(new Intent(activity.context, MainActivity.class));
            activity.finish();
        }
    }

    @Override
    public void onErrorReceived(Object error) {
        // The error payload is used as a String message and shown exactly as received.
        String message = (String) error;
        PrefsHelper.putBoolean(activity.context, "IS_ACTIVE", false);
        AppUtils.showAlertDialog(
                activity.currentActivity,
                activity.getString(R.string.app_name),
                message,
                R.mipmap.ic_launcher,
                DismissListener.instance,
                null
        );
        activity.footerText.setVisibility(View.VISIBLE);
        activity.footerText.setText(message);
    }
}
