/*
 * Submits the chosen plan. With a plan selected, it builds an AssignPlanRequest from saved
 * preferences and the plan id and sends it through the repository, with PlanUpdateCallback
 * handling the reply. With no plan selected, it only shows a reminder toast.
 */
package app.ui.listeners;

import android.view.View;

import app.network.model.AssignPlanRequest;
import app.ui.helper.AppUtils;
import app.util.PrefsHelper;

import com.zalrelix.smsads.HostApp;
import com.zalrelix.smsads.R;
import com.zalrelix.smsads.ui.activities.PlanSelectionActivity;

public final class PlanUpdateClickListener implements View.OnClickListener {
    public final PlanSelectionActivity activity;

    public PlanUpdateClickListener(PlanSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.selectedPlan != null) {
            AssignPlanRequest request = new AssignPlanRequest();
            // SignUpCallback writes the "u" and "a" preferences from the sign-up mobile and agent
            // numbers. "imei" is read exactly as stored.
            request.setMobileNumber(PrefsHelper.getString(this.activity.currentActivity, "u"));
            request.setDeviceImei(PrefsHelper.getString(this.activity.currentActivity, "imei"));
            request.setAgentNumber(PrefsHelper.getString(this.activity.currentActivity, "a"));
            request.setPlanId(this.activity.selectedPlan.getPlanId());
            HostApp.localRepository.callPlanUpdate(this.activity.currentActivity, request, new PlanUpdateCallback(activity));
        } else {
            // The reminder uses the success-styled toast helper, even though it is a prompt.
            AppUtils.showSuccessToast(this.activity, this.activity.getString(R.string.plan_choose));
        }


    }
}
