package app.ui.helper;

import android.content.Context;
import android.util.Log;

public final class FcmTokenHandler implements b.e.a.b.i.c_2 {
    public final Context context;
    public final TokenCallback callback;

    public FcmTokenHandler(Context context, TokenCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * On failure the callback is never called; only a warning is logged.
     */
    @Override
    public final void a(b.e.a.b.i.g_2 task) {
        if (!task.o()) {
            Log.w("FCMHandler", "getInstanceId failed", task.j());
        } else {
            String token = null;
            // Only a non-null token is passed to S0 under FCM_TOKEN. A success with no token still
            // calls back with null.
            if (task.k() != null && ((b.e.b.p.l_2) task.k()).a() != null) {
                token = ((b.e.b.p.l_2) task.k()).a();
                b.e.a.b.c.g.i_2.S0(context, "FCM_TOKEN", token);
                Log.e("FCMHandler", "token received");
            }
            if (callback != null) {
                callback.onToken(token);
            }
        }
    }
}
