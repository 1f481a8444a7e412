/*
 * WebViewClient that drives the shared holder's dialog through a page load. When a page starts,
 * the dialog is shown with a Loading… message; when it finishes, the dialog is dismissed. A load
 * error shows the error description as a short toast.
 */
package app.ui.web;

import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

public class ProgressWebViewClient extends WebViewClient {
    public final ProgressHolder holder;
    public final Context context;

    public ProgressWebViewClient(ProgressHolder holder, Context context) {
        this.holder = holder;
        this.context = context;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        Toast.makeText(context, description + ".", Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Made non-cancelable while loading. holder.dialog must be set before the first page
        // starts, or these calls throw NullPointerException.
        holder.dialog.setCancelable(false);
        holder.dialog.setMessage("Loading\u2026");
        holder.dialog.show();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        holder.dialog.dismiss();
    }
}
