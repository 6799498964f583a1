/*
 * Turns a bookmark request from the site detail screen into a Bookmark row written through the
 * view model's DAO.
 */
package me.pelnelor.nowinnews.presentation.viewmore

import me.pelnelor.nowinnews.domain.model.Article
import me.pelnelor.nowinnews.domain.model.Bookmark

/** An event of the site detail screen, handled by ViewModelEventHandler kind 5. */
abstract class ViewMoreEvent

/** Bookmarks an article of the list (the screen shows the saved message and hands it on). */
class ViewMoreLoadEvent(val article: Article) : ViewMoreEvent()

/** Saves the event's article as a bookmark, stamped with the time it was saved. */
suspend fun viewMoreLoader(viewModel: ViewMoreViewModel, event: ViewMoreLoadEvent) {
    val article = event.article
    /**
     * The article's source becomes the title and its popularity the summary. The last field is the
     * current wall-clock time in milliseconds, not anything from the article.
     */
    viewModel.useCase.dao.insert(
        Bookmark(
            article.siteId, article.siteName, article.siteIcon, article.source, article.url,
            article.imageUrl, article.popularity, System.currentTimeMillis(),
        )
    )
}
