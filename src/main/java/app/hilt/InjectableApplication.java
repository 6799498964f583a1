/*
 * Base application that owns the application component manager. In onCreate it makes sure the
 * singleton component exists before the platform's onCreate runs, and the injected flag limits
 * that to the first call.
 */
package app.hilt;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import app.supplier.ComponentSupplier;

public abstract class InjectableApplication extends Application implements GeneratedComponentManager {
    public final ApplicationComponentManager generatedComponentManager = new ApplicationComponentManager(new ComponentSupplier(this));
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            NinApplicationInjector injector = (NinApplicationInjector) generatedComponentManager.generatedComponent();
            // Throws if the component is null, so a missing component fails here rather than at
            // some later use.
            injector.getClass();
        }
        super.onCreate();
    }
}
