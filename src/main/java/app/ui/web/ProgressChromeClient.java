/*
 * WebChromeClient that writes each load-progress value into the shared holder's dialog message, so
 * 42 becomes Loading… 42%.
 */
package app.ui.web;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class ProgressChromeClient extends WebChromeClient {
    public final ProgressHolder holder;

    public ProgressChromeClient(ProgressHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        holder.dialog.setMessage("Loading\u2026 " + newProgress + "%");
    }

}
