/*
 * Runs when the user acknowledges the plan-update dialog. On a true status it shows a toast,
 * finishes the plan screen, and starts login in a fresh task. On failure it shows a toast and
 * leaves the plan screen open so the user can try another plan.
 */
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
        if (response.isStatus()) {
            Toast.makeText(activity, activity.getString(R.string.plan_updated), Toast.LENGTH_SHORT).show();
            activity.finish();
            Intent intent = new Intent(activity, LoginActivity.class);
            // NEW_TASK together with CLEAR_TASK empties the back stack, so Back from login cannot
            // reach the plan or sign-up screens.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        } else {
            Toast.makeText(activity, activity.getString(R.string.plan_update_failed), Toast.LENGTH_SHORT).show();
        }

    }
}
