/*
 * Draws one hot-news card from an ArticleSummary and its articles: a header with the source badge,
 * the source name and share and refresh buttons, then the article rows, then a footer with the
 * first article's relative time and a more button. The class only holds data and callbacks, and
 * invoking it composes the layout. The share and more buttons pass the summary back to their
 * callbacks, and the refresh button calls onRefresh.
 */
package app.hot.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import app.compose.HotArticleItem
import app.compose.NewsTextButton
import app.compose.RotateAnimatedImageButton
import me.pelnelor.nowinnews.domain.model.Article
import me.pelnelor.nowinnews.domain.model.ArticleSummary
import app.article.ArticleUtils
import me.pelnelor.nowinnews.R

/**
 * article supplies the header badge and name, and articles supplies the rows and the footer time,
 * so articles must hold at least one entry.
 */
class HotArticleCardContent(
    private val article: ArticleSummary,
    private val onRefresh: () -> Unit,
    private val onShare: (ArticleSummary) -> Unit,
    private val articles: List<Article>,
    private val onMore: (ArticleSummary) -> Unit
) {
    @Composable
    operator fun invoke(p1: ColumnScope) {
        // Colors
        val cs = MaterialTheme.colorScheme

        // Root container
        Column(
            modifier = Modifier.padding(top = 12.dp, bottom = 6.dp),
            verticalArrangement = Arrangement.Top
        ) {
            // Header: source and actions
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Source badge (icon or letter)
                if (article.iconUrl.isEmpty()) {
                    // With no icon URL, a 24dp rounded box shows the first character of the source
                    // name instead, so name must not be empty or first() throws.
                    Box(
                        modifier = Modifier
                            .size(24.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .background(cs.surfaceVariant)
                    ) {
                        Text(
                            text = article.name.first().toString(),
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.labelSmall.copy(fontWeight = FontWeight.Medium)
                        )
                    }
                } else {
                    // Coil loads the icon with a crossfade and shows the baseline_public_24
                    // drawable until the image arrives, at the same 24dp size and 8dp corners as
                    // the letter badge.
                    val request = ImageRequest.Builder(LocalContext.current)
                        .data(article.iconUrl).crossfade(true).build()
                    AsyncImage(model = request,
                        placeholder = painterResource(R.drawable.baseline_public_24),
                        modifier = Modifier
                            .size(24.dp)
                            .clip(RoundedCornerShape(8.dp)),
                        contentDescription = null)
                }
                Text(
                    text = article.name,
                    modifier = Modifier.padding(start = 4.dp),
                    style = MaterialTheme.typography.labelSmall.copy(fontWeight = FontWeight.Bold)
                )
                // The weighted spacer takes all free width and pushes both icons to the right
                // edge; on the share icon clickable comes before padding, so the whole 28dp circle
                // responds to taps while the icon is drawn 4dp inset.
                Spacer(Modifier.weight(1f))
                // Share & refresh icons
                ArticleUtils.TintedIcon(
                    R.drawable.baseline_share_24,
                    cs.primary, Modifier
                        .size(28.dp)
                        .clip(CircleShape)
                        .clickable { onShare(article) }
                        .padding(4.dp)
                )
                Spacer(Modifier.width(8.dp))
                // Passes a 360-degree clockwise rotation and onRefresh to
                // RotateAnimatedImageButton, which is clipped to a 28dp circle.
                RotateAnimatedImageButton(
                    R.drawable.baseline_refresh_24, 360f, RotationDirection.CLOCKWISE, modifier = Modifier
                        .size(28.dp)
                        .clip(CircleShape), onClick = { onRefresh() }
                )
            }

            // Feed list
            Spacer(Modifier.height(4.dp))
            // A plain Column composes every article row at once rather than lazily, so the card
            // grows taller with each entry.
            Column {
                articles.forEach { entry -> HotArticleItem(entry) }
            }

            // Footer
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The footer time comes only from articles[0].publishedAt, so an empty list throws
                // IndexOutOfBoundsException here.
                Text(
                    text = ArticleUtils.relativeTime(articles[0].publishedAt),
                    modifier = Modifier.padding(start = 4.dp),
                    style = MaterialTheme.typography.bodySmall
                )
                // This spacer pushes the more button to the right end, and the button hands the
                // summary to onMore.
                Spacer(Modifier.weight(1f))
                NewsTextButton(text = "查看更多", onClick = { onMore(article) })
            }
        }
    }

}
