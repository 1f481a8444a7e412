/*
 * Returns the module's stored Application each time get is called, and throws a
 * NullPointerException if none was stored.
 */
package app.di;

import android.app.Application;

import java.util.Objects;

import javax.inject.Provider;

public final class ApplicationProvider implements Provider {
    public final ApplicationModule module;

    @Override
    public Object get() {
        // The field is public and mutable, so it is read when get runs, not when this provider is
        // built.
        Application application = this.module.application;
        Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
        return application;
    }

    public ApplicationProvider(ApplicationModule applicationModule) {
        this.module = applicationModule;
    }
}
