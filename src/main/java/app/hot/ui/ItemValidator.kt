package app.hot.ui

import app.data.ArticleSummary

/**
 * Takes a summary and returns without reading or changing it.
 */
private object ItemValidator : (ArticleSummary) -> Unit {
    override fun invoke(it: ArticleSummary) {
    }
}
