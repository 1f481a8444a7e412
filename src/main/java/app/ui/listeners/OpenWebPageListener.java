package app.ui.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import app.network.model.ManagerStatusResponse;

import com.zalrelix.klib.ui.KWebViewActivty;

public class OpenWebPageListener implements DialogInterface.OnClickListener {
    public final LoginResponseCallback parent;
    public final ManagerStatusResponse response;

    public OpenWebPageListener(LoginResponseCallback parent,
                               ManagerStatusResponse response) {
        this.parent = parent;
        this.response = response;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String str = response.getDownloadUrl();
        if (TextUtils.isEmpty(str))
            str = "http://vendor.example";
        Intent intent = new Intent(parent.activity.context, KWebViewActivty.class);
        intent.putExtra("URL_EXTRA", str);
        parent.activity.startActivity(intent);
    }
}
