package app.data

import app.db.impl.DatabaseDaos
import app.db.impl.SiteConfigDao
import app.domain.ArticleRepository
import app.source.ConfigSource
import news.article.PageFetcher

/** Shell (filled with fetching and parsing): only the constructor the singleton component calls. */
class ArticleRepositoryImpl(
    fetcher: PageFetcher,
    articleDao: DatabaseDaos,
    siteConfigDao: SiteConfigDao,
    settings: ConfigSource,
) : ArticleRepository
