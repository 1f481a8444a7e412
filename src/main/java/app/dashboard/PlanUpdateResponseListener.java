/*
 * Runs when the plan-update alert's button is pressed. It shows the plan-assigned toast when the
 * reply's status flag is set and the failure toast otherwise, reaching the fragment through the
 * callback that built the dialog.
 */
package app.dashboard;

import android.content.DialogInterface;
import android.util.Log;

import app.ui.helper.AppUtils;

import com.zalrelix.adsnow.R;
import com.zalrelix.klib.network.CommonResponse;

public final class PlanUpdateResponseListener implements DialogInterface.OnClickListener {
    public final PlanUpdateCallback callback;
    public final CommonResponse response;


    public PlanUpdateResponseListener(PlanUpdateCallback callback, CommonResponse commonResponse) {
        this.callback = callback;
        this.response = commonResponse;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // On success the fragment's class name is logged and the method returns, so the failure
        // toast is not shown.
        if (response.isStatus()) {
            AppUtils.showSuccessToast(callback.fragment.activity, callback.fragment.getString(R.string.plan_assign));
            Log.i("onBackPressed>>>>", callback.fragment.getClass().getName());
            return;
        }
        AppUtils.showSuccessToast(callback.fragment.activity, callback.fragment.getString(R.string.plan_assign_failed));
    }
}
