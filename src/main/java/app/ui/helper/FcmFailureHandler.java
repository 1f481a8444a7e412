package app.ui.helper;

import android.util.Log;

public final class FcmFailureHandler implements b.e.a.b.i.d_2 {
    public final TokenCallback callback;

    public FcmFailureHandler(TokenCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void c(Exception e) {
        Log.e("FCMHandler", "" + e);
        callback.onToken(null);
    }
}
