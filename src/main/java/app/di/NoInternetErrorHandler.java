package app.di;

import android.app.Application;
import android.widget.Toast;

import app.util.PrefsHelper;

import io.reactivex.functions.Consumer;

public final class NoInternetErrorHandler implements Consumer<Object> {
    public final Application application;

    /**
     * Consume the given value.
     *
     * @param t the value
     */
    @Override
    public final void accept(Object t) {
        // The emitted value is not used. Every call shows the same toast
        // through the application context.
        PrefsHelper.showMessage(application.getApplicationContext(), "No Internet Connection, Please connect & try again.", Toast.LENGTH_SHORT, 2);
    }

    public NoInternetErrorHandler(Application application) {
        this.application = application;
    }

}
