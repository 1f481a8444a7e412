/*
 * Opens the policy and terms address from the string resources, using whichever app handles
 * ACTION_VIEW for that URI, launched from the sign-up screen.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zalrelix.smsads.R;
import com.zalrelix.smsads.ui.activities.SignUpActivity;

public final class OpenTermsListener implements View.OnClickListener {
    public final SignUpActivity activity;

    public OpenTermsListener(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Uri uri = Uri.parse(this.activity.getResources().getString(R.string.policy_terms_url));
        this.activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
