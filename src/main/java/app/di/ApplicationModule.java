/*
 * Holds the Application passed to the constructor so that providers can read it later.
 */
package app.di;

import android.app.Application;

public class ApplicationModule {
    public Application application;

    public ApplicationModule(Application application){
        this.application = application;
    }
}
