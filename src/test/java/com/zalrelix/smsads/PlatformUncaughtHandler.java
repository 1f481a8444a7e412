/*
 * A JUnit run listener that, once the run starts, installs a JVM-wide default handler for uncaught
 * exceptions that does nothing but print the stack trace.
 */
package com.zalrelix.smsads;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * On a device the platform's handler is always the last one that KHostApp's crash report hands on to;
 * the test JVM has none, so the crash report would end the whole run. This gives the run one that
 * prints the exception, so a background thread's crash fails no more than its own test.
 */
public class PlatformUncaughtHandler extends RunListener {

    @Override
    public void testRunStarted(Description description) {
        // Being the default handler, this one covers every thread that has no handler of its own,
        // including threads started after this point.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace());
    }
}
