/*
 * Draws the search screen from lists and flags supplied by the caller, and reports each user
 * action as an event object through one callback. The keyword is the only state kept here. Typing
 * updates the local keyword and sends it at once, and the keyboard's search key sends the current
 * keyword as a submit. Below a status area, one lazy list shows sites, then articles, then
 * bookmarks. SiteRow builds one site's row with its subscribe toggle.
 */
package screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.article.ArticleUtils
import app.common.LoadingContent
import app.compose.HotArticleItem
import me.pelnelor.nowinnews.domain.model.Article
import me.pelnelor.nowinnews.domain.model.Bookmark
import me.pelnelor.nowinnews.domain.model.SiteConfig
import me.pelnelor.nowinnews.presentation.search.SearchClearEvent
import me.pelnelor.nowinnews.presentation.search.SearchKeywordEvent
import me.pelnelor.nowinnews.presentation.search.SearchSubmitEvent
import ui.buttons.ContentLambda

/**
 * The search: a keyword field whose text follows as SearchKeywordEvent (SearchSubmitEvent on the
 * keyboard's search key), then the sites found, each with its subscription switch
 * (SearchClearEvent), the stored articles and the bookmarks whose titles hold the keyword.
 */
@Composable
fun SearchScreen(
    records: List<Article>,
    bookmarks: List<Bookmark>,
    sites: List<SiteConfig>,
    noResults: Boolean,
    isSearching: Boolean,
    event: (Any?) -> Unit,
    navigateUp: () -> Unit,
) {
    // Remembered locally, so the text survives recomposition but starts empty again once the
    // screen leaves the composition. Results from the caller never change it.
    var keyword by remember { mutableStateOf("") }
    // Captured for bookmark clicks, which open the URL through ArticleUtils and not through event.
    val context = LocalContext.current
    Column(Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The back button calls navigateUp directly and sends no event.
            IconButton(onClick = navigateUp) { Icon(Icons.Filled.ArrowBack, contentDescription = "Back") }
            // onValueChange sets keyword before sending the event, so the field and the event
            // carry the same text. onSearch reads keyword at the moment the key is pressed.
            OutlinedTextField(
                value = keyword,
                onValueChange = { keyword = it; event(SearchKeywordEvent(it)) },
                modifier = Modifier.fillMaxWidth().padding(end = 16.dp),
                placeholder = { Text("Search articles, sites and bookmarks") },
                singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = { event(SearchSubmitEvent(keyword)) }),
            )
        }
        // The two checks are separate, so the spinner and "No results" can show together. When
        // both flags are false, the box is empty and takes no height.
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.TopCenter) {
            if (isSearching) LoadingContent()
            if (noResults) Text("No results", Modifier.padding(16.dp), color = MaterialTheme.colorScheme.secondary)
        }
        // The three items blocks share one scrolling list in a fixed order: sites, articles,
        // bookmarks. No keys are given, so rows are identified by position.
        LazyColumn {
            // The event carries the site's id and the opposite of its current flag. For example, a
            // subscribed site sends false.
            items(sites) { site ->
                SiteRow(site) { event(SearchClearEvent(site.id, !site.isSubscribed)) }
            }
            items(records) { article -> HotArticleItem(article) }
            // Bookmarks are plain clickable text whose whole padded row opens the bookmark's URL.
            items(bookmarks) { bookmark ->
                Text(
                    bookmark.title,
                    Modifier.fillMaxWidth().clickable { ArticleUtils.openUrl(context, bookmark.url) }.padding(16.dp, 8.dp),
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
        }
    }
}

/** A site's name with its Subscribe or Unsubscribe button, which runs onClick. */
@Composable
fun SiteRow(site: SiteConfig, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(site.name, style = MaterialTheme.typography.bodyLarge)
        // The weighted spacer takes all free width, which pushes the button to the row's end.
        Spacer(Modifier.weight(1f))
        // ContentLambda returns a composable that the trailing parentheses call at once. The label
        // and the last argument (1 or 0) both follow site.isSubscribed.
        ContentLambda(Modifier, if (site.isSubscribed) "Unsubscribe" else "Subscribe", onClick, if (site.isSubscribed) 1 else 0)()
    }
}
