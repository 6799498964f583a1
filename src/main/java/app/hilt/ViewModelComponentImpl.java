/*
 * View model component that keeps one ViewModelSwitchingProvider per Hilt view model, ids 0 to 7,
 * and exposes them keyed by class name for HiltViewModelFactory. The providers aren't wrapped in
 * DoubleCheck, so every get builds a new view model, while the view model's dependencies come from
 * the singleton component's cached bindings. The map keys must match ViewModelKeySet's list string
 * for string, so keep the two in step when renaming or adding a view model.
 */
package app.hilt;

import java.util.Collections;
import java.util.Map;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.MapBuilder;

public final class ViewModelComponentImpl implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    public final ViewModelSwitchingProvider bookmarkViewModelProvider;
    public final ViewModelSwitchingProvider hotViewModelProvider;
    public final ViewModelSwitchingProvider mainViewModelProvider;
    public final ViewModelSwitchingProvider nodeViewModelProvider;
    public final ViewModelSwitchingProvider onBoardingViewModelProvider;
    public final ViewModelSwitchingProvider searchViewModelProvider;
    public final ViewModelSwitchingProvider settingViewModelProvider;
    /**
     * Read by ViewModelSwitchingProvider to reach the cached singleton bindings.
     */
    public final SingletonComponentImpl singletonComponentImpl;
    public final ViewModelSwitchingProvider viewMoreViewModelProvider;

    /**
     * Each provider receives this component, and through it the same singleton component stored
     * here.
     */
    public ViewModelComponentImpl(SingletonComponentImpl singletonComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        this.singletonComponentImpl = singletonComponentImpl;
        // The id picks which view model gets built and follows the order of the map below; for
        // example, id 2 builds MainViewModel.
        this.bookmarkViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 0);
        this.hotViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 1);
        this.mainViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 2);
        this.nodeViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 3);
        this.onBoardingViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 4);
        this.searchViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 5);
        this.settingViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 6);
        this.viewMoreViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 7);
    }

    /** The view model providers by class name, the keys ViewModelKeySet lists. */
    @Override
    public Map getHiltViewModelMap() {
        // Builds a new map on each call, sized for the eight entries; looking up a class name
        // yields its provider, and that provider's get makes the view model.
        return MapBuilder.newMapBuilder(8)
                .put("me.pelnelor.nowinnews.presentation.bookmark.BookmarkViewModel", bookmarkViewModelProvider)
                .put("me.pelnelor.nowinnews.presentation.hot.HotViewModel", hotViewModelProvider)
                .put("me.pelnelor.nowinnews.MainViewModel", mainViewModelProvider)
                .put("me.pelnelor.nowinnews.presentation.subscription.NodeViewModel", nodeViewModelProvider)
                .put("me.pelnelor.nowinnews.presentation.onboarding.OnBoardingViewModel", onBoardingViewModelProvider)
                .put("me.pelnelor.nowinnews.presentation.search.SearchViewModel", searchViewModelProvider)
                .put("me.pelnelor.nowinnews.presentation.setting.SettingViewModel", settingViewModelProvider)
                .put("me.pelnelor.nowinnews.presentation.viewmore.ViewMoreViewModel", viewMoreViewModelProvider)
                .build();
    }

    /** No view model is assisted-injected. */
    @Override
    public Map getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }
}
