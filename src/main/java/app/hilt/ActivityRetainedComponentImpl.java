/*
 * Dagger component for the retained-activity level: it holds the singleton component, keeps one
 * retained lifecycle object, and hands out activity component builders given both itself and the
 * singleton component.
 */
package app.hilt;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ActivityRetainedComponentImpl implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    /**
     * Refers to this same instance, so builders receive the retained component through a field, as
     * the singleton component does with its own self field.
     */
    public final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;
    public final Provider activityRetainedComponentBuilderProvider;
    public final SingletonComponentImpl singletonComponentImpl;

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponentImpl) {
        this.singletonComponentImpl = singletonComponentImpl;
        // DoubleCheck caches the first RetainedLifecycleImpl, so every
        // getActivityRetainedLifecycle call on this component returns that same object.
        this.activityRetainedComponentBuilderProvider = DoubleCheck.provider(new ActivityRetainedBuilderProvider());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // A new builder on each call, given both parent components.
        return new ActivityCBuilder(singletonComponentImpl, activityRetainedComponentImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) activityRetainedComponentBuilderProvider.get();
    }
}
