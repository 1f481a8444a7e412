/*
 * Opens the sign-up screen from the login screen, but only when a network connection is available.
 * Otherwise it shows the internet-error toast.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.ui.helper.AppUtils;

import com.zalrelix.smsads.R;
import com.zalrelix.smsads.ui.activities.LoginActivity;
import com.zalrelix.smsads.ui.activities.SignUpActivity;

public final class OpenSignUpListener implements View.OnClickListener {
    public final LoginActivity activity;

    public OpenSignUpListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (AppUtils.isNetworkAvailable(activity.context)) {
            Intent intent = new Intent(activity.context, SignUpActivity.class);
            // The device unique id is passed to the sign-up screen as the "UNIQUE_ID_ONE_LIFETIME"
            // extra. The login activity is not finished, so Back returns to it.
            intent.putExtra("UNIQUE_ID_ONE_LIFETIME", AppUtils.getUniqueId(activity.context));
            activity.startActivity(intent);
        } else {
            Toast.makeText(activity.context, activity.getString(R.string.internet_error), Toast.LENGTH_SHORT).show();
        }

    }
}
