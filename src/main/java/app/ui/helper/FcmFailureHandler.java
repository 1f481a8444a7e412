/*
 * On task failure, it logs the exception and reports a null token to the callback, which must be
 * non-null.
 */
package app.ui.helper;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

public final class FcmFailureHandler implements OnFailureListener {
    public final TokenCallback callback;

    public FcmFailureHandler(TokenCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onFailure(Exception e) {
        Log.e("FCMHandler", "" + e);
        callback.onToken(null);
    }
}
