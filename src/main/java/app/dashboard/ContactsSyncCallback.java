package app.dashboard;

import app.ui.helper.AppUtils;

import com.zalrelix.adsnow.R;
import com.zalrelix.klib.network.BaseLocalRepository;
import com.zalrelix.klib.network.CommonResponse;

/**
 * Handles the reply to a row's device reset on the dashboard (callReset).
 */
public final class ContactsSyncCallback<K> implements BaseLocalRepository.DataCallback {
    public final DashboardFragment fragment;


    public ContactsSyncCallback(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The repository calls this only for a successful reply: it shows the server's message and
     * then rebinds the dashboard's listeners.
     */
    @Override
    public void onDataReceived(Object obj) {
        CommonResponse commonResponse = (CommonResponse) obj;
        // An answer that arrives after the dashboard was closed is dropped.
        if (!fragment.isAdded()) {
            return;
        }
        AppUtils.showSuccessToast(fragment.activity, commonResponse.getMessage());
        fragment.bindListeners();
    }
}
