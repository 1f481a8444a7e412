/*
 * RxJava consumer that pushes each non-null conversion result into the wrapped Observer through
 * onNext. For null it logs an error line instead.
 */
package app.data.callback;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.functions.Consumer;

public final class SubjectForwarder implements Consumer {

    public final Observer subject;

    public SubjectForwarder(Observer subject) {
        this.subject = subject;
    }

    @Override
    public final void accept(Object conversionResult) {
        // This check means onNext never receives null.
        if (conversionResult != (null))
            this.subject.onNext((conversionResult));
        else
            Log.e("Error", "provideFakeImpl gor null in conversion result %s"+ conversionResult);
    }
}
