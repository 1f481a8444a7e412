/*
 * The positive button of the optional-update dialog. It opens the response's download URL in the
 * in-app web view activity, passing the URL as the "URL_EXTRA" extra.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import app.network.model.ManagerStatusResponse;

import com.zalrelix.klib.ui.KWebViewActivty;

public class OpenWebPageFallbackListener implements DialogInterface.OnClickListener {
    public final LoginResponseCallback parent;
    public final ManagerStatusResponse response;

    public OpenWebPageFallbackListener(LoginResponseCallback parent,
                                       ManagerStatusResponse response) {
        this.parent = parent;
        this.response = response;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String url = response.getDownloadUrl();
        // A null or empty download URL is replaced with a fixed default, so the web view always
        // receives an address.
        if (TextUtils.isEmpty(url))
            url = "http://vendor.example";
        Intent intent = new Intent(parent.activity.context, KWebViewActivty.class);
        intent.putExtra("URL_EXTRA", url);
        // The login activity stays open, so leaving the web view returns the user to login with
        // the update dialog already closed.
        parent.activity.startActivity(intent);
    }
}
