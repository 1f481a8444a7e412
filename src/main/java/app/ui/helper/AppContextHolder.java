/*
 * Keeps only the application context of whatever context it receives.
 */
package app.ui.helper;

import android.content.Context;

public class AppContextHolder {
    public final Context appContext;

    public AppContextHolder(Context context) {
        appContext = context.getApplicationContext();
    }
}
