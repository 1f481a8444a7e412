/*
 * Runnable that starts FullscreenActivity from the given context, recording and printing any
 * failure instead of throwing it.
 */
package app.ui.helper;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zalrelix.klib.ui.FullscreenActivity;

public final class FullscreenLaunchRunnable implements Runnable {

    public final Context context;

    public FullscreenLaunchRunnable(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            final Intent intent = new Intent(context, FullscreenActivity.class);
            // NEW_TASK allows a start from a context that is not an activity; with MULTIPLE_TASK,
            // each run may open a new task. SINGLE_TOP reuses an instance already on top of its
            // task, and EXCLUDE_FROM_RECENTS keeps it out of the recents list.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP
                    | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            context.startActivity(intent);
            Log.i("TRACE", ">>>>>showAnim done");

        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
            ex.printStackTrace();
        }
    }
}
