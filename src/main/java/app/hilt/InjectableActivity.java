/*
 * Base activity that joins the Hilt graph. Its constructor registers a listener that injects once
 * the context exists. componentManager lazily creates the single ActivityComponentManager, and
 * both generatedComponent and the view model factory go through it. onCreate fetches the saved
 * state handle holder and onDestroy clears it. The default view model factory serves the
 * Hilt-keyed view models through the activity component's key set and hands any other class to the
 * platform's default factory.
 */
package app.hilt;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;
import java.util.Set;

import me.pelnelor.nowinnews.MainActivity;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableActivity extends androidx.activity.ComponentActivity implements GeneratedComponentManager {
    /**
     * Created at most once by componentManager; volatile so that the unlocked first read sees a
     * fully built manager.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentLock = new Object();
    /**
     * Set by MainActivityContextListener, so injection runs only on the first context-available
     * call.
     */
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public InjectableActivity() {
        // Because of this cast, every subclass must be a MainActivity; any other subclass throws
        // ClassCastException while it is being constructed.
        MainActivityContextListener listener = new MainActivityContextListener((MainActivity) this);
        // A listener added after the context is available is called at once.
        addOnContextAvailableListener(listener);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // The activity component is expected to be a ViewModelKeySet, since the next lines cast
        // the entry point to it and read its public fields.
        ActivityEntryPoint entryPoint = EntryPoints.get(this, ActivityEntryPoint.class);
        Set keys = ((ViewModelKeySet) entryPoint).getViewModelKeys();
        ViewModelCBuilder factory = new ViewModelCBuilder(((ViewModelKeySet) entryPoint).singletonComponentImpl, ((ViewModelKeySet) entryPoint).activityRetainedComponentImpl);
        // requireNonNull throws at once if the platform gave no default factory, instead of
        // failing later on a lookup for a class that isn't Hilt-keyed.
        return new HiltViewModelFactory(keys, Objects.requireNonNull(defaultFactory), factory);
    }

    public final ActivityComponentManager componentManager() {
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return activityComponentManager;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        // Null when the application isn't a GeneratedComponentManager, because onCreate then skips
        // fetching the holder.
        if (holder != null) {
            holder.clear();
        }
    }
}
