/*
 * Runnable that reads the activity's downloadState holder. Only when its dialog exists and is
 * already showing does it set the message to Downloading updates... and call show again; otherwise
 * it does nothing.
 */
package app.ui.web;

import android.app.ProgressDialog;

import com.zalrelix.klib.ui.KWebViewActivty;

public class DownloadProgressUpdater implements Runnable {
    public final KWebViewActivty activity;

    public DownloadProgressUpdater(KWebViewActivty activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ProgressHolder holder = activity.downloadState;
        ProgressDialog dialog = holder.dialog;
        if (null != dialog && dialog.isShowing()) {
            holder.dialog.setMessage("Downloading updates...");
            holder.dialog.show();
        }
    }
}
