package app.dashboard;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.network.model.AssignPlanRequest;
import app.network.model.PlanItem;
import app.ui.helper.AppUtils;
import app.util.PrefsHelper;

import com.zalrelix.adsnow.R;
import com.zalrelix.klib.network.CommonResponse;
import com.zalrelix.smsads.HostApp;

/**
 * Sends the plan-assignment request built from saved values and the picked plan.
 */
public final class UpdatePlanClickListener implements View.OnClickListener {
    public final CreateUserFragment fragment;


    public UpdatePlanClickListener(CreateUserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        TextView textView = (AppCompatTextView) fragment.findCachedView(R.id.txtSpinnerSetPlan);
        // The request goes out only once a plan is picked (selectedPlan); otherwise the user is asked
        // to pick one.
        if (fragment.selectedPlan != null) {
            AssignPlanRequest assignPlanRequest = new AssignPlanRequest();
            // The mobile, IMEI and agent values are read from the prefs under the keys "u", "imei" and
            // "a".
            assignPlanRequest.setMobileNumber(PrefsHelper.getString(fragment.activity, "u"));
            assignPlanRequest.setDeviceImei(PrefsHelper.getString(fragment.activity, "imei"));
            assignPlanRequest.setAgentNumber(PrefsHelper.getString(fragment.activity, "a"));
            PlanItem planItem = fragment.selectedPlan;
            assignPlanRequest.setPlanId(planItem != null ? planItem.getPlanId() : null);
            // The reply arrives in PlanUpdateCallback, which shows the server message in a dialog.
            HostApp.localRepository.callPlanUpdate(fragment.activity, assignPlanRequest, new PlanUpdateCallback<CommonResponse>(fragment));
            return;
        }
        AppUtils.showSuccessToast(fragment.activity, fragment.getString(R.string.select_one_plan));
    }
}
