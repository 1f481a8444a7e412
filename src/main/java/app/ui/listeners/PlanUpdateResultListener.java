package app.ui.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.zalrelix.klib.network.CommonResponse;
import com.zalrelix.smsads.R;
import com.zalrelix.smsads.ui.activities.LoginActivity;
import com.zalrelix.smsads.ui.activities.PlanSelectionActivity;

public final class PlanUpdateResultListener implements DialogInterface.OnClickListener {
    public final PlanSelectionActivity activity;
    public final CommonResponse response;

    public PlanUpdateResultListener(PlanSelectionActivity activity, CommonResponse response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        PlanSelectionActivity planActivity = this.activity;
        CommonResponse result = this.response;
        if (result.isStatus()) {
            Toast.makeText(planActivity, planActivity.getString(R.string.plan_updated), Toast.LENGTH_SHORT).show();
            planActivity.finish();
            Intent intent = new Intent(planActivity, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            planActivity.startActivity(intent);
        } else {
            Toast.makeText(planActivity, planActivity.getString(R.string.plan_update_failed), Toast.LENGTH_SHORT).show();
        }

    }
}
