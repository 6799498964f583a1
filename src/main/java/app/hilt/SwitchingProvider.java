/*
 * Builds each singleton object by its numeric id and sits behind DoubleCheck in
 * SingletonComponentImpl. Dependencies come from that component's cached providers. For example,
 * the first articleRepository get (id 3) pulls in id 4 for the HtmlFetcher, then 5 and 6 for the
 * news DAO and database, then 7 and 8 for the site config DAO and database, and finally id 9,
 * which reuses the DAO already cached by id 7.
 */
package app.hilt;

import android.app.Application;

import me.pelnelor.nowinnews.data.local.BookmarkDatabase;
import me.pelnelor.nowinnews.data.local.NewsDatabase;
import me.pelnelor.nowinnews.data.local.SiteConfigDatabase;

import app.data.ArticleRepositoryImpl;
import app.db.impl.BookmarkDao;
import app.db.impl.Converters;
import app.db.impl.DatabaseDaos;
import app.db.impl.SiteConfigDao;
import app.domain.ArticleRepository;
import dagger.internal.Provider;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import app.loader.ArticleLoader;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import app.source.ConfigSource;
import app.usecase.article.ArticleLoadUseCase;
import kotlin.jvm.internal.Intrinsics;
import news.article.HtmlFetcher;
import news.article.PageFetcher;
import settings.AppContextHolder;
import settings.SiteConfigRepository;

public final class SwitchingProvider implements Provider {
    /**
     * Chooses the switch branch in get; only 0 through 10 are handled, and any other value throws
     * AssertionError.
     */
    public final int id;
    public final SingletonComponentImpl singletonComponentImpl;

    public SwitchingProvider(SingletonComponentImpl singletonComponentImpl, int id) {
        this.singletonComponentImpl = singletonComponentImpl;
        this.id = id;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 0:
                BookmarkDatabase bookMarkDatabase = ((BookmarkDatabase) singletonComponentImpl.bookmarkDatabase.get());
                // Throws if the database provider returned null, naming the parameter in the
                // message.
                Intrinsics.checkNotNullParameter(bookMarkDatabase, "bookMarkDatabase");
                BookmarkDao dao = bookMarkDatabase.bookmarkDao();
                // A null DAO is rejected with a NullPointerException instead of being handed on to
                // DoubleCheck and its users.
                if (dao != null) {
                    return dao;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            case 1:
                // Opens the Room database file named bookmark_db, using the application from the
                // context module.
                RoomDatabase.Builder bookmarkBuilder = Room.databaseBuilder(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), BookmarkDatabase.class, "bookmark_db");
                // When a schema version changes and no migration path exists, Room drops and
                // recreates the tables, so stored bookmarks are lost.
                bookmarkBuilder.fallbackToDestructiveMigration();
                return bookmarkBuilder.build();
            case 2:
                // The loader wraps a use case over the shared article repository, so this get also
                // triggers id 3 on first use.
                return new ArticleLoader(new ArticleLoadUseCase((ArticleRepository) singletonComponentImpl.articleRepository.get()));
            case 3:
                // The casts require id 4's HtmlFetcher to be a PageFetcher, id 5's DAO to be a
                // DatabaseDaos and id 9's repository to be a ConfigSource; otherwise a
                // ClassCastException is thrown.
                return new ArticleRepositoryImpl((PageFetcher) singletonComponentImpl.connectivityMonitor.get(), (DatabaseDaos) singletonComponentImpl.newsDao.get(), (SiteConfigDao) singletonComponentImpl.siteConfigDao.get(), (ConfigSource) singletonComponentImpl.siteConfigRepository.get());
            case 4:
                Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule);
                return new HtmlFetcher(application);
            case 5:
                NewsDatabase newsDatabase = (NewsDatabase) singletonComponentImpl.newsDatabase.get();
                // The same null checks as id 0 apply here, for the news database and its DAO.
                Intrinsics.checkNotNullParameter(newsDatabase, "newsDatabase");
                DatabaseDaos providesNewsDao = newsDatabase.newsDao();
                if (providesNewsDao != null) {
                    return providesNewsDao;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            case 6:
                RoomDatabase.Builder newsBuilder = Room.databaseBuilder(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), NewsDatabase.class, "news_db");
                // As with bookmarks, a version change without a migration wipes the stored news.
                newsBuilder.fallbackToDestructiveMigration();
                return newsBuilder.build();
            case 7:
                SiteConfigDatabase siteConfigDatabase = (SiteConfigDatabase) singletonComponentImpl.siteConfigDatabase.get();
                Intrinsics.checkNotNullParameter(siteConfigDatabase, "siteConfigDatabase");
                SiteConfigDao providesNodeDao = siteConfigDatabase.siteConfigDao();
                if (providesNodeDao != null) {
                    return providesNodeDao;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            case 8:
                RoomDatabase.Builder siteConfigBuilder = Room.databaseBuilder(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), SiteConfigDatabase.class, "site_config_db");
                // Supplies the Converters instance that Room uses for this database's type
                // conversions; it has to be added before build.
                Converters converters = new Converters();
                siteConfigBuilder.addTypeConverter(converters);
                siteConfigBuilder.fallbackToDestructiveMigration();
                return siteConfigBuilder.build();
            case 9:
                // Shares the DAO cached by id 7, so this repository and every other user of
                // siteConfigDao work on one DAO instance.
                return new SiteConfigRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), (SiteConfigDao) singletonComponentImpl.siteConfigDao.get());
            case 10:
                // Stored in the field named bookmarkRepository and read elsewhere as a
                // SettingsSource.
                return new AppContextHolder(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule));
            default:
                throw new AssertionError(id);
        }
    }
}
