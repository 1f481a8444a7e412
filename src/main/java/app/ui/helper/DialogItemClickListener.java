/*
 * Dialog list click listener that passes the tapped item's text and index to a ResultCallback and
 * then dismisses the dialog.
 */
package app.ui.helper;

import android.content.DialogInterface;

import java.util.ArrayList;

public final class DialogItemClickListener implements DialogInterface.OnClickListener {
    public final AppUtils.ResultCallback listener;
    public final ArrayList<String> items;

    public DialogItemClickListener(AppUtils.ResultCallback listener, ArrayList<String> items) {
        this.listener = listener;
        this.items = items;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which indexes items, so items must match the dialog's rows in order; the callback runs
        // before dismissal.
        listener.onResult(items.get(which), which);
        dialog.dismiss();
    }
}
