/*
 * Starts a contacts import from the import button: it requests READ_CONTACTS through AppUtils and
 * passes a callback that runs a new LoadContactsTask on the fragment.
 */
package app.dashboard;

import android.Manifest;
import android.view.View;

import app.ui.helper.AppUtils;

public final class ImportClickListener implements View.OnClickListener {
    public final ContactsFragment fragment;


    public ImportClickListener(ContactsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.requestReadPermission(fragment, new ImportAfterPermissionCallback(fragment), null, Manifest.permission.READ_CONTACTS);
    }
}
