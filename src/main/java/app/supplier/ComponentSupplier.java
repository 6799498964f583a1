/*
 * Gives Hilt's application component manager a way to build the app's singleton component from the
 * application context.
 */
package app.supplier;

import android.app.Application;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import app.hilt.SingletonComponentImpl;

/**
 * Creates the application's singleton component when ApplicationComponentManager first asks for it.
 */
public final class ComponentSupplier implements dagger.hilt.android.internal.managers.ComponentSupplier {
    /**
     * Held so that each get() can build its context module from the same application.
     */
    public final Application application;

    public ComponentSupplier(Application application) {
        this.application = application;
    }

    @Override
    public Object get() {
        // Builds a fresh component on every call; ApplicationComponentManager keeps the first one
        // it receives.
        return new SingletonComponentImpl(new ApplicationContextModule(application));
    }
}
