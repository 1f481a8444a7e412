/*
 * Click listener for the alert dialog's OK button; it dismisses the dialog and then calls the
 * listener, if any, with the dialog and 0 as which.
 */
package app.ui.helper;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.view.View;

public class TimedDialogClickListener                 implements View.OnClickListener
{

    public final Dialog dialog;
    public final DialogInterface.OnClickListener listener;

    public TimedDialogClickListener(CountDownTimer timer, Dialog dialog, DialogInterface.OnClickListener listener)

    {

        this.dialog = dialog;

        this.listener = listener;

    }

    @Override
    public void onClick(View view)

    {

        this.dialog.dismiss();

        // showAlertDialog may pass a null positiveClick, in which case OK only dismisses the
        // dialog.
        if (this.listener != null)

        {

            this.listener.onClick(this.dialog, 0);

        }

    }
}
