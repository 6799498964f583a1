/*
 * Application-wide Dagger component. Each singleton binding is a SwitchingProvider wrapped in
 * DoubleCheck, so its object is built on the first get and reused after that. The providers look
 * each other up through this component's fields, so one get can build a whole chain of
 * dependencies. retainedComponentBuilder starts the retained-activity level from here.
 */
package app.hilt;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class SingletonComponentImpl implements HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent, NinApplicationInjector {
    public final ApplicationContextModule applicationContextModule;
    public final Provider articleRepository;
    public final Provider bookmarkDao;
    public final Provider bookmarkDatabase;
    public final Provider bookmarkRepository;
    /**
     * This is a field initializer, so it is already set when the constructor body passes it to
     * each SwitchingProvider.
     */
    public final SingletonComponentImpl singletonComponentImpl = this;
    public final Provider connectivityMonitor;
    public final Provider httpClient;
    public final Provider newsDao;
    public final Provider newsDatabase;
    public final Provider siteConfigDao;
    public final Provider siteConfigDatabase;
    public final Provider siteConfigRepository;

    public SingletonComponentImpl(ApplicationContextModule applicationContextModule) {
        // The constructor only creates wrappers and calls no get, so the order of the assignments
        // below doesn't matter as long as every field is set before the first lookup.
        this.applicationContextModule = applicationContextModule;
        this.bookmarkDatabase = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 1));
        this.bookmarkDao = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 0));
        // connectivityMonitor holds the HtmlFetcher built by id 4.
        this.connectivityMonitor = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 4));
        this.newsDatabase = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 6));
        this.newsDao = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 5));
        this.siteConfigDatabase = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 8));
        this.siteConfigDao = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 7));
        this.siteConfigRepository = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 9));
        this.articleRepository = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 3));
        // The httpClient field holds the ArticleLoader from id 2, and bookmarkRepository below
        // holds the AppContextHolder from id 10.
        this.httpClient = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 2));
        this.bookmarkRepository = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 10));
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedCBuilder(singletonComponentImpl);
    }
}
