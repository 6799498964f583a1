/*
 * Builder for the activity-retained component, holding the singleton component that the component
 * is created under.
 */
package app.hilt;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Builds the activity-retained component that ActivityRetainedComponentManager keeps for an
 * activity across configuration changes. The component holds no saved state, so the holder is not
 * kept.
 */
public final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public final SingletonComponentImpl singletonComponentImpl;

    public ActivityRetainedCBuilder(SingletonComponentImpl singletonComponentImpl) {
        this.singletonComponentImpl = singletonComponentImpl;
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
        // The holder is dropped, so the built component never sees the activity's saved-state
        // handle; returning this keeps the chain going.
        return this;
    }

    @Override
    public ActivityRetainedComponent build() {
        // Each build makes a new retained component over the same singleton component.
        return new ActivityRetainedComponentImpl(singletonComponentImpl);
    }
}
