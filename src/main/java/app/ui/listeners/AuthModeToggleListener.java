package app.ui.listeners;

import android.view.View;
import android.widget.CompoundButton;

import com.zalrelix.smsads.ui.activities.SignUpActivity;

public final class AuthModeToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SignUpActivity activity;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        if (checked) {
            this.activity.nicknameField.setVisibility(View.VISIBLE);
            this.activity.firstNameField.setVisibility(View.GONE);
            this.activity.lastNameField.setVisibility(View.GONE);
        } else {
            this.activity.nicknameField.setVisibility(View.GONE);
            this.activity.firstNameField.setVisibility(View.VISIBLE);
            this.activity.lastNameField.setVisibility(View.VISIBLE);
        }

    }

    public AuthModeToggleListener(SignUpActivity activity) {
        this.activity = activity;
    }
}
