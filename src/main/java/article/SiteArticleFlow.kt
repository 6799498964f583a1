/*
 * Reads the article limit setting once and returns a new summary with the same site id, name and
 * icon, holding only the first limit articles of the given group.
 */
package article

import app.data.ArticleRepositoryImpl

import androidx.navigation.compose.MappedFlow

import kotlinx.coroutines.flow.first

import me.pelnelor.nowinnews.domain.model.ArticleSummary

import settings.SiteConfigRepository
import settings.settingsStore

/**
 * Returns a copy of the summary cut down to the configured number of articles.
 */
class SiteArticleFlow(val repository: ArticleRepositoryImpl, val m_Group: ArticleSummary) {
    suspend operator fun invoke(): ArticleSummary
    {
        val settings = repository.settings as SiteConfigRepository
        val data = settings.application.settingsStore.data
        val limit = (MappedFlow(data, 6).first() as Number).toInt()
        // take keeps the whole list when it is shorter than the limit, and it throws for a
        // negative limit.
        val list = m_Group.articles.take(limit)
        return ArticleSummary(m_Group.siteId, m_Group.name, m_Group.iconUrl, list)
    }

}
