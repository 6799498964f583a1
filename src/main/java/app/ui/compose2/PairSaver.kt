/*
 * Provides two shared function objects keyed by mode. Mode 0 ignores both arguments and returns a
 * span of one cell. Mode 1 reads a LazyGridState from the second argument and returns a list of
 * its first visible item index and scroll offset, in that order.
 */
package app.ui.compose2

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState

import app.util.ListUtils

class PairSaver(val mode: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(first: Any?, second: Any?): Any? {
        return when (mode) {
            0 -> {
                GridItemSpan(1)
            }
            else -> {
                val pair = second as LazyGridState
                ListUtils.listOf(arrayOf(pair.firstVisibleItemIndex, pair.firstVisibleItemScrollOffset))
            }
        }
    }

    companion object {
        @JvmField
        val restorer = PairSaver(0)

        @JvmField
        val saver = PairSaver(1)
    }
}
