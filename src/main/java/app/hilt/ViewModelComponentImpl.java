package app.hilt;

import dagger.hilt.internal.GeneratedComponent;
import app.lifecycle.ViewModelComponent;

/**
 * Holds one provider per injectable view model. The activityRetainedComponentImpl argument is not
 * stored, and the providers reach only singletons.
 */
public final class ViewModelComponentImpl implements ViewModelComponent, GeneratedComponent {
    public final ViewModelSwitchingProvider bookmarkViewModelProvider;
    public final ViewModelSwitchingProvider hotViewModelProvider;
    public final ViewModelSwitchingProvider mainViewModelProvider;
    public final ViewModelSwitchingProvider nodeViewModelProvider;
    public final ViewModelSwitchingProvider onBoardingViewModelProvider;
    public final ViewModelSwitchingProvider searchViewModelProvider;
    public final ViewModelSwitchingProvider settingViewModelProvider;
    public final SingletonComponentImpl singletonComponentImpl;
    public final ViewModelSwitchingProvider viewMoreViewModelProvider;

    public ViewModelComponentImpl(SingletonComponentImpl singletonComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        // This is assigned first because providers reach singletons through this object. this
        // escapes to the providers before the constructor returns, so no get may run until
        // construction ends.
        this.singletonComponentImpl = singletonComponentImpl;
        this.bookmarkViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 0);
        this.hotViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 1);
        this.mainViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 2);
        this.nodeViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 3);
        this.onBoardingViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 4);
        this.searchViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 5);
        this.settingViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 6);
        this.viewMoreViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 7);
    }
}
