/*
 * Switches the sign-up form between two sets of fields as the compound button changes. When
 * checked, only the referral code field shows. When unchecked, the agent number and agent code
 * fields show instead.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.CompoundButton;

import com.zalrelix.smsads.ui.activities.SignUpActivity;

public final class AuthModeToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SignUpActivity activity;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        // GONE rather than INVISIBLE means the hidden fields take no layout space, so the visible
        // set moves up in their place.
        if (checked) {
            this.activity.referralCodeField.setVisibility(View.VISIBLE);
            this.activity.agentNumberField.setVisibility(View.GONE);
            this.activity.agentCodeField.setVisibility(View.GONE);
        } else {
            this.activity.referralCodeField.setVisibility(View.GONE);
            this.activity.agentNumberField.setVisibility(View.VISIBLE);
            this.activity.agentCodeField.setVisibility(View.VISIBLE);
        }

    }

    public AuthModeToggleListener(SignUpActivity activity) {
        this.activity = activity;
    }
}
