package app.hilt;

import android.app.Application;

import me.pelnelor.nowinnews.NinApplication;

import app.component.GeneratedComponentManager;
import app.supplier.ComponentSupplier;

public abstract class InjectableApplication extends Application implements GeneratedComponentManager {
    public final dagger.hilt.android.internal.managers.g_2 generatedComponentManager = new dagger.hilt.android.internal.managers.g_2(new ComponentSupplier(this));
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return generatedComponentManager.c();
    }

    @Override
    public void onCreate() {
        // This runs before super.onCreate so the component exists first. The flag keeps a repeated
        // call from redoing it, and getClass throws NullPointerException on a null component.
        if (!injected) {
            injected = true;
            NinApplicationInjector injector = (NinApplicationInjector) generatedComponentManager.c();
            NinApplication ninApplication = (NinApplication) this;
            injector.getClass();
        }
        super.onCreate();
    }
}
