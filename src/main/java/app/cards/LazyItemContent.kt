/*
 * Composes one row of a lazy article list. It takes the article at the given index and builds a
 * click action that sends a refresh event for that article's site through onEvent. It keeps a
 * state callback and an action wrapper in the composer's remembered slots. It then passes the
 * article and these three callbacks to HotArticleCard.
 */
package app.cards

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.callbacks.TwoStateCallback
import app.compose.HotArticleCard
import app.lambdas.CallbackWrapper
import me.pelnelor.nowinnews.domain.model.ArticleSummary

class LazyItemContent(
    val articles: List<ArticleSummary>,
    val onArticleAction: (Any) -> Unit,
    val onEvent: (Any) -> Unit,
    val pendingShareArticle: MutableState<Any?>,
    val selectedArticle: MutableState<Any?>
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val composer = currentComposer
        // changed is fixed at 0, so both mask tests below pass and dirty comes only from
        // composer.changed; for example, an unchanged scope and index give 2 or 16 = 18.
        val changed = 0
        var dirty = if ((changed and 0xe) == 0) {
            (if (composer.changed(scope)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321, dirty, -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)"
                )
            }
            // index must be below articles.size, or this throws IndexOutOfBoundsException.
            val article = articles[index]
            val scopeFlags = dirty and 0xe
            // Built anew on every composition rather than remembered; variant 0 makes it send
            // RefreshCardEvent(article.siteId) to onEvent.
            val onItemClick = ItemActionLambda(onEvent, article, 0)

            // Created once for this slot and then reused, so different pendingShareArticle or
            // selectedArticle objects passed in on a later composition are not picked up.
            composer.startReplaceableGroup(281308473)
            var stateCallback = composer.rememberedValue()
            if (stateCallback === Composer.Empty) {
                stateCallback = TwoStateCallback(pendingShareArticle, selectedArticle, 1)
                composer.updateRememberedValue(stateCallback)
            }
            composer.endReplaceableGroup()

            // Re-created only when the action callback changes
            composer.startReplaceableGroup(281308690)
            val action = onArticleAction
            val actionChanged = composer.changed(action)
            var actionCallback = composer.rememberedValue()
            if (actionChanged || actionCallback === Composer.Empty) {
                actionCallback = CallbackWrapper(5, action)
                composer.updateRememberedValue(actionCallback)
            }
            composer.endReplaceableGroup()

            // Generic types are erased, so these casts check only that each remembered object is a
            // one-argument function.
            @Suppress("UNCHECKED_CAST")
            HotArticleCard(
                article,
                onItemClick,
                stateCallback as (Any?) -> Unit,
                actionCallback as (Any?) -> Unit,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

}
