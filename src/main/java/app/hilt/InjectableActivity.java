package app.hilt;

import android.os.Bundle;

import androidx.emoji2.text.x_2;
import androidx.lifecycle.u0_2;

import java.util.Objects;
import java.util.Set;

import me.pelnelor.nowinnews.MainActivity;

import app.component.GeneratedComponentManager;
import app.context.ContextAwareHelper;
import app.holder.FlexibleHolder;
import app.lifecycle.ActivityEntryPoint;
import app.lifecycle.RetainedViewModelFactory;
import app.lifecycle.ViewModelFactory;
import app.util.Intrinsics;

/**
 * Base for MainActivity. It creates its component manager lazily and supplies a view model factory
 * that knows the injectable keys.
 */
public abstract class InjectableActivity extends androidx.activity.n_2 implements GeneratedComponentManager {
    public volatile dagger.hilt.android.internal.managers.b_2 activityComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public dagger.hilt.android.internal.managers.h_2 savedStateHandleHolder;

    public InjectableActivity() {
        // The cast requires every subclass to be a MainActivity; any other subclass throws
        // ClassCastException during construction.
        MainActivityContextListener listener = new MainActivityContextListener((MainActivity) this);
        ContextAwareHelper contextAwareHelper = f;
        // A listener added after the context is available is called at once.
        if (contextAwareHelper.context != null) {
            listener.onContextAvailable();
        }
        contextAwareHelper.listeners.add(listener);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().c();
    }

    @Override
    public final u0_2 d() {
        u0_2 defaultFactory = super.d();
        // The entry point must be a ViewModelKeySet, or the casts below fail.
        ActivityEntryPoint entryPoint = (ActivityEntryPoint) Intrinsics.entryPoint(ActivityEntryPoint.class, this);
        Set keys = ((ViewModelKeySet) entryPoint).keys();
        x_2 factory = new x_2(((ViewModelKeySet) entryPoint).singletonComponentImpl, ((ViewModelKeySet) entryPoint).activityRetainedComponentImpl);
        // requireNonNull fails at once on a null default factory instead of later inside
        // ViewModelFactory.
        return new ViewModelFactory(keys, Objects.requireNonNull(defaultFactory), factory);
    }

    public final dagger.hilt.android.internal.managers.b_2 componentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager is set, and
        // the second check under componentLock stops two threads from each creating one.
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new dagger.hilt.android.internal.managers.b_2(this);
                }
            }
        }
        return activityComponentManager;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Retained state is set up only when the application supplies components. Otherwise
        // savedStateHandleHolder stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            dagger.hilt.android.internal.managers.f_2 retainedManager = componentManager().h;
            this.savedStateHandleHolder = ((dagger.hilt.android.internal.managers.d_2) new FlexibleHolder(retainedManager.e, new RetainedViewModelFactory(1, retainedManager, retainedManager.f)).getViewModel(dagger.hilt.android.internal.managers.d_2.class)).e;
            if (this.savedStateHandleHolder.a == null) {
                this.savedStateHandleHolder.a = e();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.h_2 holder = this.savedStateHandleHolder;
        // The holder is null when onCreate skipped setup, so it is checked before clearing.
        if (holder != null) {
            holder.a = null;
        }
    }
}
