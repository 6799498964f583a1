package app.hilt;

import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import app.scope.ActivityRetainedComponent;

public final class ActivityRetainedComponentImpl implements ActivityRetainedComponent, dagger.hilt.android.internal.managers.a_2, dagger.hilt.android.internal.managers.e_2, GeneratedComponent {
    public final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;
    public final Provider activityRetainedComponentBuilderProvider;
    public final SingletonComponentImpl singletonComponentImpl;

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponentImpl) {
        this.singletonComponentImpl = singletonComponentImpl;
        // DoubleCheck caches the first result, so every get on this component returns the same
        // RetainedLifecycleImpl instead of a new one per call.
        this.activityRetainedComponentBuilderProvider = DoubleCheck.provider(new ActivityRetainedBuilderProvider());
    }
}
