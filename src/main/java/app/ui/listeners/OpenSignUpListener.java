package app.ui.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.ui.helper.AppUtils;
import app.ui.helper.AppUtils2;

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
        LoginActivity loginActivity = this.activity;
        if (AppUtils2.isNetworkAvailable(loginActivity.context)) {
            Intent intent = new Intent(loginActivity.context, SignUpActivity.class);
            intent.putExtra("UNIQUE_ID_ONE_LIFETIME", AppUtils.getUniqueId(loginActivity.context));
            loginActivity.startActivity(intent);
        } else {
            Toast.makeText(loginActivity.context, loginActivity.getString(R.string.internet_error), Toast.LENGTH_SHORT).show();
        }

    }
}
