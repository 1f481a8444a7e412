/*
 * RxJava consumer that casts the error to Throwable, prints its stack trace and logs a fixed line.
 * One shared stateless INSTANCE is provided.
 */
package app.data.callback;

import android.util.Log;

import io.reactivex.functions.Consumer;

public final class ErrorLogger implements Consumer {

    public static final app.data.callback.ErrorLogger INSTANCE = new app.data.callback.ErrorLogger();

    @Override
    public final void accept(Object error) {
        ((Throwable) error).printStackTrace();
        Log.e("Error", "BaseFakeRepositoryProvider got null in conversion ");
    }
}
