/*
 * Dialog cancel listener that takes a CountDownTimer argument; its onCancel performs no action.
 */
package app.ui.helper;

import android.content.DialogInterface;
import android.os.CountDownTimer;

public class TimerCancelListener implements DialogInterface.OnCancelListener {

    public TimerCancelListener(CountDownTimer timer) {
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
    }
}
