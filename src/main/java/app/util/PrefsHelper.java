/*
 * Wraps static get and put calls around one private SharedPreferences file and looks it up by name
 * on every call. Writes use apply, which changes the in-memory values at once and writes to disk
 * in the background, so a read right after a put already sees the new value.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.zalrelix.smsads.R;

/**
 * The app's one preferences store: a single SharedPreferences file, the one that
 * R.string.preference_file_key names (the push-message service writes the same file).
 * Missing keys read as null, 0 and false.
 */
public class PrefsHelper {

    /**
     * Any Context of the app yields the same file, because the file is chosen only by the name in
     * R.string.preference_file_key.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(context.getString(R.string.preference_file_key), Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    /**
     * getPref and getPreference are aliases of getString, with the same file and the same null
     * default.
     */
    public static String getPref(Context context, String key) {
        return getString(context, key);
    }

    public static String getPreference(Context context, String key) {
        return getString(context, key);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /**
     * A missing key and a stored 0 read the same, so callers cannot use 0 to tell that a value was
     * never set.
     */
    public static int getInt(Context context, String key) {
        return prefs(context).getInt(key, 0);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    /**
     * A missing key and a stored false read the same.
     */
    public static boolean getBoolean(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /**
     * A toast of the given length. type is the kind the callers give (1 success of a flow,
     * 2 no internet, 3 info, 4 success, 5 error); a plain toast shows every kind alike.
     */
    public static void showMessage(Context context, String message, int duration, int type) {
        // type is not read here; only the message and the duration reach the toast.
        Toast.makeText(context, message, duration).show();
    }
}
