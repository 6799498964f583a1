package app.compose

import androidx.compose.runtime.Composable
import me.pelnelor.nowinnews.domain.model.Article

/** A sample article of rank [rank] for the previews below. */
private fun sample(rank: Int) = Article(0, "Sample", "", rank, "Sample article $rank", "", "", "", 0)

/** Preview of an article row's text with a top-three rank (the coloured badge, the bold title). */
@Composable
fun TextComponentsPreview() = HotArticleItemWithoutEvent(sample(1))

/** Preview of an article row's text below the top three (the plain badge and title). */
@Composable
fun TextComponentsAlternatePreview() = HotArticleItemWithoutEvent(sample(4))
