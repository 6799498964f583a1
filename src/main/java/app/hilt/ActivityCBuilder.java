/*
 * Builds the activity-level component for Hilt's activity component manager, passing on the
 * singleton and activity-retained components it was made with.
 */
package app.hilt;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Builds the activity component (ViewModelKeySet) that ActivityComponentManager creates for
 * MainActivity.
 */
public final class ActivityCBuilder implements ActivityComponentBuilder {
    public final SingletonComponentImpl singletonComponentImpl;
    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public ActivityCBuilder(SingletonComponentImpl singletonComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        this.singletonComponentImpl = singletonComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
        // The activity is dropped, so the built component never receives it; returning this keeps
        // the builder chain going.
        return this;
    }

    @Override
    public ActivityComponent build() {
        // Each call makes a fresh component sharing the same singleton and retained components.
        return new ViewModelKeySet(singletonComponentImpl, activityRetainedComponentImpl);
    }
}
