/*
 * A shared, stateless dialog button handler that only dismisses the dialog it was clicked in.
 * Reuse the single instance rather than creating new ones.
 */
package app.ui.listeners;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {

    public static final DismissListener instance = new DismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
