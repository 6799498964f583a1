/*
 * Maps its argument to a result chosen by mode. Mode 0 turns a staggered grid item into its index
 * minus offset, and every other mode runs a focus search on a FocusTarget with offset and returns
 * a Boolean.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS")

package app.ui.compose2

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemInfo
import app.ui.focus.FocusTarget

class FocusSearchFunction(
    val offset: Int,
    val mode: Int
) : Function1<Any?, Any?> {

    fun search(target: FocusTarget): Boolean {
        val mode = this.mode
        val fallback = false
        val offset = this.offset
        return when (mode) {
            1 -> {
                val found = androidx.compose.ui.focus.a_2.C(target, offset)
                // A null result from a_2.C becomes false.
                found ?: fallback
            }
            else -> {
                val found = androidx.compose.ui.focus.a_2.C(target, offset)
                found ?: fallback
            }
        }
    }

    override fun invoke(state: Any?): Any? {
        val result = when (mode) {
            0 -> {
                val line = state as LazyStaggeredGridItemInfo
                // For example, index 7 with offset 2 gives 5, an Int returned boxed through Any?.
                line.index - offset
            }
            1 -> {
                search(state as FocusTarget)
            }
            else -> {
                search(state as FocusTarget)
            }
        }
        return result
    }
}
