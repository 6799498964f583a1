/*
 * Builder for the per-view-model component, connecting it to the singleton and activity-retained
 * components it was created from.
 */
package app.hilt;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builds the view-model component that HiltViewModelFactory asks for each view model it creates.
 * The view models take no saved state, so the handle and lifecycle are not kept.
 */
public final class ViewModelCBuilder implements ViewModelComponentBuilder {
    public final SingletonComponentImpl singletonComponentImpl;
    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public ViewModelCBuilder(SingletonComponentImpl singletonComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        this.singletonComponentImpl = singletonComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
        // Returning this without keeping the handle means no binding in the built component can
        // read it.
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        // The lifecycle is dropped the same way as the handle.
        return this;
    }

    @Override
    public ViewModelComponent build() {
        // Every build gives a fresh component, so view models share only what the singleton and
        // retained components hold.
        return new ViewModelComponentImpl(singletonComponentImpl, activityRetainedComponentImpl);
    }
}
