/*
 * Builds one view model per call, chosen by an id from 0 to 7 in the order ViewModelComponentImpl
 * assigns. Each case wraps singleton bindings in new use case or helper objects. The bindings
 * themselves are cached by DoubleCheck, so within one application component every view model
 * shares one BookmarkDao, one SiteConfigDao, one article repository and so on. An id outside 0 to
 * 7 throws AssertionError.
 */
package app.hilt;

import me.pelnelor.nowinnews.MainViewModel;
import me.pelnelor.nowinnews.presentation.bookmark.BookmarkViewModel;
import me.pelnelor.nowinnews.presentation.hot.HotViewModel;
import me.pelnelor.nowinnews.presentation.onboarding.OnBoardingViewModel;
import me.pelnelor.nowinnews.presentation.search.SearchViewModel;
import me.pelnelor.nowinnews.presentation.setting.SettingViewModel;
import me.pelnelor.nowinnews.presentation.subscription.NodeViewModel;
import me.pelnelor.nowinnews.presentation.viewmore.ViewMoreViewModel;

import app.db.impl.BookmarkDao;
import app.db.impl.SiteConfigDao;
import app.domain.ArticleRepository;
import dagger.internal.Provider;
import app.loader.ArticleLoader;
import app.source.ConfigSource;
import app.source.SettingsSource;
import app.usecase.article.HotArticlesUseCase;
import app.usecase.article.NewsRepository;
import app.usecase.bookmark.GetNewsUseCase;
import app.usecase.bookmark.ReadBookmarksUseCase;
import app.usecase.bookmark.WriteBookmarksUseCase;
import app.usecase.node.NodeEditor;
import app.usecase.node.NodeReader;
import app.usecase.node.NodeUpdater;
import app.usecase.node.NodeWriter;
import app.usecase.search.SearchArticlesUseCase;
import app.usecase.search.SearchBookmarksUseCase;
import app.usecase.settings.AppComponents;
import app.usecase.settings.ConfigActions;
import app.usecase.settings.ConfigReader;
import app.usecase.settings.ConfigUpdater;
import app.usecase.settings.ConfigWriter;
import app.usecase.settings.NavigationHost;
import app.usecase.settings.SettingsComponents;
import app.usecase.settings.SettingsRepository;
import app.usecase.settings.SettingsUpdater;
import app.usecase.settings.SettingsWriter;
import app.usecase.settings.WidgetComponents;

public final class ViewModelSwitchingProvider implements Provider {
    /**
     * Holds the ViewModelComponentImpl that created this provider; its singletonComponentImpl is
     * the same object as the field below, so both lookup paths in get reach the same cached
     * bindings.
     */
    public final ViewModelComponentImpl activityRetainedComponentImpl;
    public final int id;
    public final SingletonComponentImpl singletonComponentImpl;

    public ViewModelSwitchingProvider(SingletonComponentImpl singletonComponentImpl, ViewModelComponentImpl activityRetainedComponentImpl, int id) {
        this.singletonComponentImpl = singletonComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.id = id;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 0:
                // Both use cases get the one cached BookmarkDao, since the second get returns the
                // instance the first one built.
                return new BookmarkViewModel(new ReadBookmarksUseCase((BookmarkDao) activityRetainedComponentImpl.singletonComponentImpl.bookmarkDao.get()), new WriteBookmarksUseCase((BookmarkDao) activityRetainedComponentImpl.singletonComponentImpl.bookmarkDao.get()));
            case 1:
                // The field named httpClient supplies the ArticleLoader from SwitchingProvider id
                // 2; the site config DAO is passed to the view model itself rather than wrapped in
                // a helper.
                return new HotViewModel((ArticleLoader) singletonComponentImpl.httpClient.get(), new HotArticlesUseCase((ArticleRepository) activityRetainedComponentImpl.singletonComponentImpl.articleRepository.get()), (SiteConfigDao) singletonComponentImpl.siteConfigDao.get(), new ConfigReader((ConfigSource) activityRetainedComponentImpl.singletonComponentImpl.siteConfigRepository.get()));
            case 2:
                // The bookmarkRepository field holds an AppContextHolder, which must implement
                // SettingsSource for these three casts to succeed; the navigation host reads the
                // site config repository instead.
                return new MainViewModel(new AppComponents((SettingsSource) activityRetainedComponentImpl.singletonComponentImpl.bookmarkRepository.get()), new NavigationHost((ConfigSource) activityRetainedComponentImpl.singletonComponentImpl.siteConfigRepository.get()), new SettingsComponents((SettingsSource) activityRetainedComponentImpl.singletonComponentImpl.bookmarkRepository.get()), new WidgetComponents((SettingsSource) activityRetainedComponentImpl.singletonComponentImpl.bookmarkRepository.get()));
            case 3:
                // All four node helpers wrap the same cached SiteConfigDao instance.
                return new NodeViewModel((ArticleLoader) singletonComponentImpl.httpClient.get(), new NodeReader((SiteConfigDao) activityRetainedComponentImpl.singletonComponentImpl.siteConfigDao.get()), new NodeWriter((SiteConfigDao) activityRetainedComponentImpl.singletonComponentImpl.siteConfigDao.get()), new NodeUpdater((SiteConfigDao) activityRetainedComponentImpl.singletonComponentImpl.siteConfigDao.get()), new NodeEditor((SiteConfigDao) activityRetainedComponentImpl.singletonComponentImpl.siteConfigDao.get()));
            case 4:
                // Onboarding reaches settings only through the SettingsSource held in
                // bookmarkRepository.
                return new OnBoardingViewModel(new SettingsRepository((SettingsSource) activityRetainedComponentImpl.singletonComponentImpl.bookmarkRepository.get()));
            case 5:
                // Search takes both article and bookmark sources, plus a node writer and updater
                // over the shared SiteConfigDao; the loader is the same cached ArticleLoader that
                // HotViewModel and NodeViewModel receive.
                return new SearchViewModel((ArticleLoader) singletonComponentImpl.httpClient.get(), new SearchArticlesUseCase((ArticleRepository) activityRetainedComponentImpl.singletonComponentImpl.articleRepository.get()), (SiteConfigDao) singletonComponentImpl.siteConfigDao.get(), new SearchBookmarksUseCase((BookmarkDao) activityRetainedComponentImpl.singletonComponentImpl.bookmarkDao.get()), new NodeWriter((SiteConfigDao) activityRetainedComponentImpl.singletonComponentImpl.siteConfigDao.get()), new NodeUpdater((SiteConfigDao) activityRetainedComponentImpl.singletonComponentImpl.siteConfigDao.get()));
            case 6:
                // Nine helpers: the config ones over the site config repository, the settings ones
                // over the SettingsSource, and a node reader over the DAO; each helper is a new
                // object, but all of them share those three underlying instances.
                return new SettingViewModel(new ConfigReader((ConfigSource) activityRetainedComponentImpl.singletonComponentImpl.siteConfigRepository.get()), new ConfigWriter((ConfigSource) activityRetainedComponentImpl.singletonComponentImpl.siteConfigRepository.get()), new SettingsComponents((SettingsSource) activityRetainedComponentImpl.singletonComponentImpl.bookmarkRepository.get()), new SettingsWriter((SettingsSource) activityRetainedComponentImpl.singletonComponentImpl.bookmarkRepository.get()), new WidgetComponents((SettingsSource) activityRetainedComponentImpl.singletonComponentImpl.bookmarkRepository.get()), new SettingsUpdater((SettingsSource) activityRetainedComponentImpl.singletonComponentImpl.bookmarkRepository.get()), new ConfigUpdater((ConfigSource) activityRetainedComponentImpl.singletonComponentImpl.siteConfigRepository.get()), new ConfigActions((ConfigSource) activityRetainedComponentImpl.singletonComponentImpl.siteConfigRepository.get()), new NodeReader((SiteConfigDao) activityRetainedComponentImpl.singletonComponentImpl.siteConfigDao.get()));
            case 7:
                // If nothing has used it yet, the article repository get here builds the whole
                // chain that SwitchingProvider describes for id 3.
                return new ViewMoreViewModel(new NewsRepository((ArticleRepository) activityRetainedComponentImpl.singletonComponentImpl.articleRepository.get()), new GetNewsUseCase((BookmarkDao) activityRetainedComponentImpl.singletonComponentImpl.bookmarkDao.get()));
            default:
                throw new AssertionError(id);
        }
    }
}
