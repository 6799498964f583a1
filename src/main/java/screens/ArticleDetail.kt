/*
 * Renders the view-more screen for one site from an ArticleSummary, or a loading indicator centred
 * at the top while the summary is null. Events leave only through the event callback.
 */
package screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.common.LoadingContent
import app.compose.HotArticleItem
import app.compose.NewsTextButton
import app.compose.state.DeferredAction
import me.pelnelor.nowinnews.domain.model.Article
import me.pelnelor.nowinnews.domain.model.ArticleSummary
import me.pelnelor.nowinnews.presentation.viewmore.ViewMoreLoadEvent

/**
 * One site's full list (view more): its name, then every stored article, each opening its page and
 * with a button that says it is bookmarked and bookmarks it (DeferredAction kind 8, then
 * ViewMoreLoadEvent). Until the site is loaded, a spinner.
 */
@Composable
fun ArticleDetail(site: ArticleSummary?, event: (Any?) -> Unit) {
    // Returning early means the list below never reads from a null site.
    if (site == null) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) { LoadingContent() }
        return
    }
    // Read once at the top and captured by each row's DeferredAction.
    val context = LocalContext.current
    LazyColumn(Modifier.fillMaxSize()) {
        // The site name is the list's first item, so it scrolls away with the articles.
        item { Text(site.name, Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge) }
        items(site.articles) { article ->
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the article whatever width the button leaves, so the button
                // always keeps its own size.
                Box(Modifier.weight(1f)) { HotArticleItem(article) }
                // Built for each row from the context, a callback, the row's article and kind 8.
                // The callback casts the item to Article and wraps it in ViewMoreLoadEvent. It is
                // not remembered, so the row creates a new one each time it recomposes.
                val bookmark = DeferredAction(context, { item: Any? -> event(ViewMoreLoadEvent(item as Article)) }, article, 8)
                // A click calls bookmark() itself. The event reaches the screen's callback only
                // through the lambda given to DeferredAction.
                NewsTextButton(text = "Bookmark") { bookmark() }
            }
        }
    }
}
