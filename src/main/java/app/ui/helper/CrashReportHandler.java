/*
 * Uncaught exception handler that prints the stack trace to text, offers it through a plain-text
 * ACTION_SEND intent started from app, and logs it. In every case it then passes the exception to
 * app.defaultHandler, or ends the process with status 1 when that handler is null.
 */
package app.ui.helper;

import android.content.Intent;
import android.util.Log;

import com.zalrelix.klib.classes.KHostApp;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class CrashReportHandler implements Thread.UncaughtExceptionHandler {

    public final KHostApp app;

    public CrashReportHandler(KHostApp app) {
        this.app = app;
    }

    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        try {
            StringWriter writer = new StringWriter();
            e.printStackTrace(new PrintWriter(writer));
            Intent intent = new Intent(Intent.ACTION_SEND);
            // FLAG_ACTIVITY_NEW_TASK lets the share screen start outside an existing activity
            // task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(Intent.EXTRA_TEXT, writer.toString());
            intent.setType("text/plain");
            app.startActivity(intent);
            Log.e("HostApp", writer.toString());
        } catch (Exception ex) {
            // A failure while building or starting the intent is only printed, so the finally
            // block still hands the exception on.
            ex.printStackTrace();
        } finally {
            // hand over to the previously installed handler, or terminate
            Thread.UncaughtExceptionHandler defaultHandler = app.defaultHandler;
            if (defaultHandler != null) {
                defaultHandler.uncaughtException(t, e);
            } else {
                System.exit(1);
            }
        }
    }
}
