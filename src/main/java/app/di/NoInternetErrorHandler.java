package app.di;

import android.app.Application;
import android.widget.Toast;

public final class NoInternetErrorHandler implements g.a.k.b_2 {
    public final Application application;

    /**
     * Consume the given value.
     *
     * @param t the value
     */
    @Override
    public final void a(Object t) {
        // The emitted value is cast to String but not used. Every call shows the same toast
        // through the application context.
        String it = (String) t;
        b.e.a.b.c.g.i_2.w0(application.getApplicationContext(), "No Internet Connection, Please connect & try again.", Toast.LENGTH_SHORT, 2);
    }

    public NoInternetErrorHandler(Application application) {
        this.application = application;
    }

}
