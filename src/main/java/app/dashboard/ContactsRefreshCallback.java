package app.dashboard;

import app.ui.helper.AppUtils;

import com.zalrelix.adsnow.R;
import com.zalrelix.klib.network.BaseLocalRepository;
import com.zalrelix.klib.network.CommonResponse;

/**
 * Handles the reply to a row's payment status change on the dashboard (callPayment).
 */
public final class ContactsRefreshCallback<K> implements BaseLocalRepository.DataCallback {
    public final DashboardFragment fragment;


    public ContactsRefreshCallback(DashboardFragment fragment) {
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
