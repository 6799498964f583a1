/*
 * Activity component for the main activity. It lists the class names of the Hilt view models and
 * hands out view model component builders tied to the singleton and retained components it holds.
 * InjectableActivity reads its two public fields directly when building the default view model
 * factory. getHiltInternalFactoryFactory pairs the key set with a fresh builder.
 */
package app.hilt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public final class ViewModelKeySet implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, GeneratedComponent, MainActivityInjector {
    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;
    public final SingletonComponentImpl singletonComponentImpl;

    public ViewModelKeySet(SingletonComponentImpl singletonComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        this.singletonComponentImpl = singletonComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public Set getViewModelKeys() {
        // These names must match the keys of ViewModelComponentImpl's map one for one.
        ArrayList arrayList = new ArrayList(8);
        arrayList.add("me.pelnelor.nowinnews.presentation.bookmark.BookmarkViewModel");
        arrayList.add("me.pelnelor.nowinnews.presentation.hot.HotViewModel");
        arrayList.add("me.pelnelor.nowinnews.MainViewModel");
        arrayList.add("me.pelnelor.nowinnews.presentation.subscription.NodeViewModel");
        arrayList.add("me.pelnelor.nowinnews.presentation.onboarding.OnBoardingViewModel");
        arrayList.add("me.pelnelor.nowinnews.presentation.search.SearchViewModel");
        arrayList.add("me.pelnelor.nowinnews.presentation.setting.SettingViewModel");
        arrayList.add("me.pelnelor.nowinnews.presentation.viewmore.ViewMoreViewModel");
        // No names gives the empty set and one name gives a singleton; with the eight added above,
        // the last branch always runs and returns an unmodifiable HashSet built anew on each call.
        return arrayList.isEmpty() ? Collections.emptySet() : arrayList.size() != 1 ? Collections.unmodifiableSet(new HashSet(arrayList)) : Collections.singleton(arrayList.get(0));
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // This calls getViewModelKeys again, so the factory gets its own copy of the eight names.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        // A new builder on each call, given the same two parent components.
        return new ViewModelCBuilder(singletonComponentImpl, activityRetainedComponentImpl);
    }
}
