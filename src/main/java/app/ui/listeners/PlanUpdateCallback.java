/*
 * Receives the plan-update reply and shows the server's message in a dialog. The reply's status is
 * acted on only when the user taps the dialog button, which is handled by
 * PlanUpdateResultListener.
 */
package app.ui.listeners;

import app.ui.helper.AppUtils;

import com.zalrelix.klib.network.BaseLocalRepository;
import com.zalrelix.klib.network.CommonResponse;
import com.zalrelix.smsads.R;
import com.zalrelix.smsads.ui.activities.PlanSelectionActivity;

public final class PlanUpdateCallback implements BaseLocalRepository.DataCallback {
    public final PlanSelectionActivity activity;

    public PlanUpdateCallback(PlanSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDataReceived(Object result) {
        AppUtils.showAlertDialog(this.activity.currentActivity, this.activity.getString(R.string.app_name), ((CommonResponse)result).getMessage(), R.mipmap.ic_launcher, new PlanUpdateResultListener(activity, (CommonResponse) result), null);

    }
}
