package app.data.callback;

import android.util.Log;

import reactive.core.ValueObserver;
import reactive.core.functions.ValueConsumer;

/**
 * Passes results to the observer. Null results are logged and never reach the subject.
 */
public final class SubjectForwarder implements ValueConsumer {

    public final ValueObserver subject;

    public SubjectForwarder(ValueObserver subject) {
        this.subject = subject;
    }

    @Override
    public final void accept(Object conversionResult) {
        // Nulls stop here, so the observer sees only non-null values.
        if (conversionResult != (null))
            this.subject.onNext((conversionResult));
        else
            Log.e("Error", "provideFakeImpl gor null in conversion result %s"+ conversionResult);
    }
}
