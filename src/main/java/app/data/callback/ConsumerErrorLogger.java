/*
 * RxJava consumer that casts its argument to Throwable, prints the stack trace and logs a fixed
 * error line. A non-Throwable argument makes the cast throw ClassCastException.
 */
package app.data.callback;

import android.util.Log;

import io.reactivex.functions.Consumer;

public final class ConsumerErrorLogger implements Consumer {

    public static final app.data.callback.ConsumerErrorLogger INSTANCE = new app.data.callback.ConsumerErrorLogger();

    @Override
    public final void accept(Object error) {
        ((Throwable) error).printStackTrace();
        Log.e("Error", "BaseFakeRepositoryProvider got null in conversion ");
    }
}
