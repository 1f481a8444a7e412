package app.ui.listeners;

import android.app.Activity;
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
        SignUpActivity signUpActivity = this.activity;
        String primary = this.password;
        String user = this.mobileNumber;
        String access = this.agentNumber;
        ManagerStatusResponse response = (ManagerStatusResponse)result;
        PrefsHelper.putString(signUpActivity.currentActivity, "p", primary);
        PrefsHelper.putString(signUpActivity.currentActivity, "u", user);
        PrefsHelper.putString(signUpActivity.currentActivity, "a", access);
        Activity current = signUpActivity.currentActivity;
        StringBuilder builder = new StringBuilder();
        SignUpActivity owner = signUpActivity;
        String text = owner.getString(R.string.registration_success);
        builder.append(text);
        builder.append(" ");
        builder.append(signUpActivity.getString(R.string.login_to_continue));
        String message = builder.toString();
        try {
            PrefsHelper.showMessage(current, message, Toast.LENGTH_LONG, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intent intent;
        if (response.getManagerPlan() != null) {
            intent = new Intent(signUpActivity, PlanSelectionActivity.class);
            intent.putExtra("planItems", (Serializable)response.getManagerPlan());
            signUpActivity.startActivity(intent);
        } else {
            intent = new Intent(signUpActivity, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            signUpActivity.startActivity(intent);
        }

        signUpActivity.finish();
    }
}
