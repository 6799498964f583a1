/*
 * A callback taking an ArticleSummary whose invoke body is empty.
 */
package app.hot.ui

import me.pelnelor.nowinnews.domain.model.ArticleSummary

private object ItemValidator : (ArticleSummary) -> Unit {
    override fun invoke(it: ArticleSummary) {
    }
}
