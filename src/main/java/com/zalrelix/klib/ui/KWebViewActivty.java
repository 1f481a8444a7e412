/*
 * Shows the page named by the "URL_EXTRA" intent extra in a WebView. Any download the page starts
 * becomes a DownloadManager job that saves to the public Downloads folder under the guessed file
 * name. One ProgressHolder carries a progress dialog shared by the chrome client, the page client
 * and the completion receiver, which dismisses it. The download listener writes downloadManager,
 * downloadId and downloadUri; the receiver and onDestroy read them afterwards. When the matching
 * download completes, the file is opened as an Android package through a FileProvider URI and the
 * activity finishes.
 */
package com.zalrelix.klib.ui;

import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import app.ui.web.DownloadProgressUpdater;
import app.ui.web.ProgressChromeClient;
import app.ui.web.ProgressHolder;
import app.ui.web.ProgressWebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;

@Deprecated
public class KWebViewActivty extends AppCompatActivity {

    /**
     * Shared with both web clients and the receiver; its dialog is dismissed on any
     * download-complete broadcast.
     */
    public ProgressHolder downloadState;
    public WebView webView;
    public DownloadManager downloadManager;
    /**
     * Set by enqueue, and 0 until a download starts. Each completion broadcast is compared with
     * it, so only this activity's download triggers the install step.
     */
    public long downloadId;
    /**
     * Content URI for the expected destination file. It is built before enqueue so the receiver
     * can hand it to the installer.
     */
    public Uri downloadUri;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        getSupportActionBar().hide();

        super.onCreate(savedInstanceState);

        ProgressHolder progressState = new ProgressHolder();
        this.downloadState = progressState;
        progressState.dialog = new ProgressDialog(KWebViewActivty.this);
        webView = new WebView(this);

        WebSettings webSettings = webView.getSettings();

        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);
        // webSettings.setAppCacheEnabled(true); left the SDK in API 33, together with the app cache
        webSettings.setJavaScriptEnabled(true);

        webSettings.setSupportZoom(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);

        // Every page load skips the cache and goes to the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        ProgressChromeClient chromeClient = new ProgressChromeClient(progressState);
        webView.setWebChromeClient(chromeClient);

        ProgressWebViewClient progressClient = new ProgressWebViewClient(progressState, KWebViewActivty.this);
        webView.setWebViewClient(progressClient);

        // The URL comes from the intent. Loading starts here, and setContentView only attaches the
        // view.
        webView.loadUrl(getIntent().getStringExtra("URL_EXTRA"));
        setContentView(webView);

        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String urlToDownload, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                try {

                    //get the handler and set the delay
                    new Handler().postDelayed(new DownloadProgressUpdater(KWebViewActivty.this), 500);

                    //Registeration for Receiver
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // From API 33, a receiver registered at runtime must declare whether it is
                        // exported. The download-complete broadcast is sent by the system download
                        // provider, not by this app.
                        registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), Context.RECEIVER_EXPORTED);
                    } else {
                        registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
                    }

                    //Create the file name and the file path to delete the old file, if available

                    String fileName = URLUtil.guessFileName(urlToDownload, contentDisposition, mimeType);
                    String filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/";
                    filePath += fileName;
                    //delete the old file
                    File file = new File(filePath);
                    // Removing an existing file of that name lets the new download take the exact
                    // name that downloadUri expects.
                    if (file.exists()) {
                        file.delete();
                        Log.d("KWebViewActivty", "Old File delete");
                    }

                    //Downloading with the download manager
                    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(urlToDownload));

                    CookieManager cookieManager = CookieManager.getInstance();
                    // Forwarding the WebView's cookies and user agent makes the download request
                    // look like the same browsing session.
                    String cookie = cookieManager.getCookie(urlToDownload);

                    request.addRequestHeader("Cookie", cookie);

                    request.addRequestHeader("User-Agent", userAgent);
                    request.allowScanningByMediaScanner();
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_ONLY_COMPLETION);
                    downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);

                    Context context = getApplicationContext();
                    String authority = getPackageName() + ".GenericFileProvider";
                    // The authority is the package name plus ".GenericFileProvider". If no
                    // matching provider is declared, getUriForFile throws, and the catch below
                    // reports it.
                    downloadUri = FileProvider.getUriForFile(context, authority, new File(filePath));

                    //enqueue the download
                    downloadId = downloadManager.enqueue(request);
                } catch (Exception e) {
                    // Failures are printed and reported to Crashlytics; the user sees nothing.
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        });

    }


    //this is download listener
    public BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                ProgressHolder state = downloadState;
                // The dialog is dismissed before the id check, so a completion broadcast for any
                // download closes it.
                if (state.dialog != null && state.dialog.isShowing()) {
                    state.dialog.dismiss();
                }
                // The value is -1 when the broadcast carries no id, and that never matches an id
                // from enqueue.
                long reference = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                if (downloadId == reference) {

                    //Toast for the download completed
                    Toast.makeText(KWebViewActivty.this, "Download Completed", Toast.LENGTH_SHORT).show();

                    //Setup the intent to install the downloaded file
                    Intent install = new Intent(Intent.ACTION_VIEW);
                    // NEW_TASK is required because the intent is started from the application
                    // context. The read grant lets the viewing app open the content URI.
                    install.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    // The package-archive MIME type sends the file to a handler for Android
                    // packages.
                    install.setDataAndType(downloadUri, "application/vnd.android.package-archive");
                    getApplicationContext().startActivity(install);

                    finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    };

    //unregistering the receiver
    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
            // downloadManager is set only inside the download listener, after the receiver is
            // registered, so it serves as the sign that there is something to unregister.
            if (downloadManager != null)
                unregisterReceiver(downloadReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
