/*
 * Sends messages to Android's debug log under the fixed tag Logger.
 */
package logging.core;

import android.util.Log;

/**
 * The app's shared logger.
 */
public class Logger {
    public static final Logger shared = new Logger();

    public void log(String message) {
        Log.d("Logger", message);
    }
}
