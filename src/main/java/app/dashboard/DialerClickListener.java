/*
 * Opens the phone's dialer with a number already entered when a view is clicked. The number and
 * the fragment whose activity starts the dialer are fixed when the listener is created.
 */
package app.dashboard;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

public final class DialerClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final String phoneNumber;


    public DialerClickListener(HomeFragment fragment, String phoneNumber) {
        this.fragment = fragment;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final void onClick(View view) {
        // The dialer needs no permission: with SEND_SMS granted it opens in the first branch,
        // otherwise in the one below.
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(fragment.context, Manifest.permission.SEND_SMS) == PackageManager.PERMISSION_GRANTED) {
                Activity activity = fragment.activity;
                // ACTION_DIAL only fills in the number; the user still places the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // The number is sent as a "tel:" URI, for example "tel:" followed by the stored
                // phoneNumber string.
                intent.setData(Uri.parse("tel:" + phoneNumber));
                activity.startActivity(intent);
                return;
            }
        }
        Activity activity = fragment.activity;
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        activity.startActivity(intent);
    }
}
