/*
 * Dialog dismiss listener that takes a CountDownTimer argument; its onDismiss performs no action.
 */
package app.ui.helper;

import android.content.DialogInterface;
import android.os.CountDownTimer;

public class TimerDismissListener implements DialogInterface.OnDismissListener {

    public TimerDismissListener(CountDownTimer timer) {
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
    }
}
