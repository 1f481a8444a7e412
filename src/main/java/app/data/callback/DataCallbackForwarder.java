/*
 * RxJava consumer that hands each non-null conversion result to the wrapped DataCallback. A null
 * result only produces an error log line.
 */
package app.data.callback;

import android.util.Log;

import com.zalrelix.klib.network.BaseLocalRepository;

import io.reactivex.functions.Consumer;

public final class DataCallbackForwarder implements Consumer {

    public final BaseLocalRepository.DataCallback callback;

    public DataCallbackForwarder(BaseLocalRepository.DataCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object conversionResult) {
        // This check keeps null from ever reaching onDataReceived.
        if (conversionResult != (null))
            this.callback.onDataReceived(conversionResult);
        else
            Log.e("Error", "provideFakeImpl gor null in conversion result %s"+ conversionResult);
    }
}
