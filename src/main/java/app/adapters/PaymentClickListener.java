/*
 * Handles a tap on a subscription row's payment button. It fills an AssignPlanRequest from the "u"
 * and "imei" preferences and the row user's id, then passes the request to the shared repository's
 * callPayment with a ContactsRefreshCallback bound to the adapter's dashboard fragment.
 */
package app.adapters;

import android.util.Log;
import android.view.View;

import app.dashboard.ContactsRefreshCallback;
import app.dashboard.DashboardFragment;
import app.network.model.AssignPlanRequest;
import app.network.model.UserObject;
import app.util.PrefsHelper;

import com.zalrelix.smsads.HostApp;

public final class PaymentClickListener implements View.OnClickListener {
    public final SubscriptionAdapter adapter;
    public final UserObject userObject;

    public PaymentClickListener(SubscriptionAdapter subscriptionAdapter, UserObject userObject) {
        this.adapter = subscriptionAdapter;
        this.userObject = userObject;
    }

    @Override
    public final void onClick(View v) {
        // Read from the adapter at tap time. The fragment supplies the context for the preference
        // reads, the activity for the call and the target of the callback.
        DashboardFragment dashboardFragment = adapter.fragment;
        AssignPlanRequest request = new AssignPlanRequest();
        request.setMobileNumber(PrefsHelper.getPref(dashboardFragment.getContext(), "u"));
        request.setDeviceImei(PrefsHelper.getPref(dashboardFragment.getContext(), "imei"));
        request.setUserId(userObject.getUserId());
        HostApp.localRepository.callPayment(dashboardFragment.getActivity(), request, new ContactsRefreshCallback<>(dashboardFragment));
        String tag = "TAG INFO";
        Log.i(tag, userObject.toString());
    }
}
