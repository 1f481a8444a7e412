/*
 * The dialog button that continues past the optional-update prompt. It opens MainActivity from the
 * parent callback's login activity and finishes that activity, so Back does not return to login.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.zalrelix.smsads.ui.activities.MainActivity;

public class OpenMainListener implements DialogInterface.OnClickListener {
    public final LoginResponseCallback parent;

    public OpenMainListener(LoginResponseCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        parent.activity.startActivity(new Intent(parent.activity.context, MainActivity.class));
        parent.activity.finish();
    }
}
