/*
 * Receives the reply to a plan assignment and shows its message in an alert titled with the
 * congrats string, whatever the reply's status. The dialog's button then reports success or
 * failure through PlanUpdateResponseListener.
 */
package app.dashboard;

import app.ui.helper.AppUtils;

import com.zalrelix.adsnow.R;
import com.zalrelix.klib.network.BaseLocalRepository;
import com.zalrelix.klib.network.CommonResponse;

public final class PlanUpdateCallback<K> implements BaseLocalRepository.DataCallback {
    public final CreateUserFragment fragment;


    public PlanUpdateCallback(CreateUserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataReceived(Object obj) {
        CommonResponse commonResponse = (CommonResponse) obj;
        // The response is passed to the listener so the button can check its status flag later.
        AppUtils.showAlertDialog(fragment.activity, fragment.getString(R.string.congrats), commonResponse.getMessage(), R.mipmap.ic_launcher, new PlanUpdateResponseListener(this, commonResponse), null);
    }
}
