package app.dashboard;

import app.ui.helper.AppUtils2;

import com.zalrelix.adsnow.R;
import com.zalrelix.klib.network.BaseLocalRepository;
import com.zalrelix.klib.network.CommonResponse;

/**
 * Handles the reply to a contacts request on the dashboard.
 */
public final class ContactsReloadCallback<K> implements BaseLocalRepository.DataCallback {
    public final DashboardFragment fragment;


    public ContactsReloadCallback(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Whatever the response holds, this shows the server-error toast and then rebinds the
     * dashboard's listeners.
     */
    @Override
    public void onDataReceived(Object obj) {
        CommonResponse commonResponse = (CommonResponse) obj;
        int i = DashboardFragment.INITIAL_FILTER;
        AppUtils2.showErrorToast(fragment.activity, fragment.getString(R.string.server_error));
        fragment.bindListeners();
    }
}
