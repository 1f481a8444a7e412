/*
 * Button click listener that dismisses its dialog and then calls a dialog listener with that
 * dialog and 0 as which.
 */
package app.ui.helper;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

public class DismissingClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final DialogInterface.OnClickListener listener;

    public DismissingClickListener(Dialog dialog, DialogInterface.OnClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // listener is called without a null check; showAlertDialog only builds this listener when
        // negativeClick is non-null.
        dialog.dismiss();
        listener.onClick(dialog, 0);
    }
}
