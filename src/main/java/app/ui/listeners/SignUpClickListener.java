/*
 * Controls when sign-up can run. The terms checkbox is checked first and the network second, and
 * only when both pass is processSignUp called with the clicked view. Because of this order, an
 * unchecked box shows the terms message even when offline.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import app.ui.helper.AppUtils;

import com.zalrelix.smsads.R;
import com.zalrelix.smsads.ui.activities.SignUpActivity;

public final class SignUpClickListener implements View.OnClickListener {
    public final SignUpActivity activity;

    @Override
    public final void onClick(View view) {
        if (!this.activity.termsCheckBox.isChecked()) {
            AppUtils.showInfoToast(activity.currentActivity, activity.getString(R.string.terms_not_accepted));
        } else if (AppUtils.isNetworkAvailable(activity.currentActivity)) {
            activity.processSignUp(view);
        } else {
            Toast.makeText(activity, activity.getString(R.string.internet_error), Toast.LENGTH_SHORT).show();
        }

    }

    public SignUpClickListener(SignUpActivity activity) {
        this.activity = activity;
    }
}
