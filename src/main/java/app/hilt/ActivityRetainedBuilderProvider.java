/*
 * Creates a fresh RetainedLifecycleImpl on every get call, with no caching of its own.
 */
package app.hilt;

import dagger.internal.Provider;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

public final class ActivityRetainedBuilderProvider implements Provider {
    @Override
    public final Object get() {
        return new RetainedLifecycleImpl();
    }
}
