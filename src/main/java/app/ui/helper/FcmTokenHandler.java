/*
 * Completion listener for an instance-ID task. On success, it saves a non-null token through
 * PrefsHelper under FCM_TOKEN and passes it to the callback when one is set. A failed task only
 * logs a warning and does not call the callback, unlike FcmFailureHandler, which reports null.
 */
package app.ui.helper;

import android.content.Context;
import android.util.Log;

import app.util.PrefsHelper;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;

public final class FcmTokenHandler implements OnCompleteListener<InstanceIdResult> {
    public final Context context;
    public final TokenCallback callback;

    public FcmTokenHandler(Context context, TokenCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void onComplete(Task<InstanceIdResult> task) {
        // The failure branch ends here with no callback, so callers waiting for a token get no
        // answer from this path.
        if (!task.isSuccessful()) {
            Log.w("FCMHandler", "getInstanceId failed", task.getException());
        } else {
            String token = null;
            // Only a non-null token is passed to putString under FCM_TOKEN. A success with no token still
            // calls back with null.
            if (task.getResult() != null && task.getResult().getToken() != null) {
                token = task.getResult().getToken();
                PrefsHelper.putString(context, "FCM_TOKEN", token);
                Log.e("FCMHandler", "token received");
            }
            // callback may be null, so the token can be saved without anyone being told.
            if (callback != null) {
                callback.onToken(token);
            }
        }
    }
}
