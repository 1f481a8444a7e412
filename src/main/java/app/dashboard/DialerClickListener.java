package app.dashboard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * Opens the phone dialer filled in with phoneNumber. ACTION_DIAL does not place the call itself.
 */
public final class DialerClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final String phoneNumber;


    public DialerClickListener(HomeFragment fragment, String str) {
        this.fragment = fragment;
        this.phoneNumber = str;
    }

    @Override
    public final void onClick(View view) {
        // The dialer needs no permission: with SEND_SMS granted it opens in the first branch,
        // otherwise in the one below.
        if (Build.VERSION.SDK_INT >= 23) {
            Context context = fragment.context;
            if (ContextCompat.checkSelfPermission(context, "android.permission.SEND_SMS") == 0) {
                Activity activity = fragment.activity;
                Intent intent = new Intent("android.intent.action.DIAL");
                intent.setData(Uri.parse("tel:" + phoneNumber));
                activity.startActivity(intent);
                return;
            }
        }
        Activity activity2 = fragment.activity;
        Intent intent2 = new Intent("android.intent.action.DIAL");
        intent2.setData(Uri.parse("tel:" + phoneNumber));
        activity2.startActivity(intent2);
    }
}
