package screens

import android.widget.Toast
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
import me.pelnelor.nowinnews.domain.model.ArticleSummary
import me.pelnelor.nowinnews.presentation.viewmore.ViewMoreLoadEvent

/**
 * One site's full list (view more): its name, then every stored article, each opening its page and
 * with a button that bookmarks it (ViewMoreLoadEvent) and says so. Until the site is loaded, a
 * spinner.
 */
@Composable
fun ArticleDetail(site: ArticleSummary?, event: (Any?) -> Unit) {
    if (site == null) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) { LoadingContent() }
        return
    }
    val context = LocalContext.current
    LazyColumn(Modifier.fillMaxSize()) {
        item { Text(site.name, Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge) }
        items(site.articles) { article ->
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Box(Modifier.weight(1f)) { HotArticleItem(article) }
                NewsTextButton(text = "Bookmark") {
                    Toast.makeText(context, "Bookmarked", Toast.LENGTH_SHORT).show()
                    event(ViewMoreLoadEvent(article))
                }
            }
        }
    }
}
