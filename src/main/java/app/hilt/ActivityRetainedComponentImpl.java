package app.hilt;

import app.component.GeneratedComponent;
import app.inject.DoubleCheck;
import app.inject.Provider;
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
