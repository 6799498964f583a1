/*
 * Maps short names to foundation layout declarations. Type aliases cover window insets, the column
 * scope and the inset modifiers. Objects expose the default arrangements and the row scope
 * instance. Static bridges take a Composer and an unused changed flag as extra parameters. Each
 * runs the library's measure-policy function through composeValue on that composer and returns the
 * resulting policy.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package q

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.composeValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/* R8 names of library declarations used by the copied library code, mapped to the real ones. */

internal typealias u_2 = androidx.compose.foundation.layout.ConsumedInsetsModifier

/** ConsumedInsetsModifier(block). */
@Suppress("UNCHECKED_CAST")
internal fun u_2(block: Function1<*, *>) = androidx.compose.foundation.layout.ConsumedInsetsModifier(
    block as (androidx.compose.foundation.layout.WindowInsets) -> Unit,
)
typealias b1_2 = androidx.compose.foundation.layout.WindowInsets
internal typealias e0_2 = androidx.compose.foundation.layout.InsetsPaddingModifier
typealias s_2 = androidx.compose.foundation.layout.ColumnScope

/**
 * Arrangement.Start and Arrangement.Top are the default arrangements of Row and Column.
 */
object i_2 {
    /**
     * JvmField exposes the value as a plain field instead of a getter.
     */
    @JvmField
    val a: Arrangement.Horizontal = Arrangement.Start

    @JvmField
    val c: Arrangement.Vertical = Arrangement.Top
}

/**
 * Builds the column policy from the vertical arrangement and the horizontal alignment it is given.
 */
object r_2 {
    /** foundation's columnMeasurePolicy as compiled code calls it. */
    @JvmStatic
    fun a(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer,
          @Suppress("UNUSED_PARAMETER") changed: Int) =
        composeValue(composer) { columnMeasurePolicy(verticalArrangement, horizontalAlignment) }
}

object s0_2 {
    /** foundation's rowMeasurePolicy as compiled code calls it. */
    @JvmStatic
    fun a(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer,
          @Suppress("UNUSED_PARAMETER") changed: Int) =
        composeValue(composer) { rowMeasurePolicy(horizontalArrangement, verticalAlignment) }
}

/**
 * rememberBoxMeasurePolicy keys its memory on alignment and propagateMinConstraints, so the same
 * inputs return the same policy across recompositions.
 */
object n_2 {
    /** foundation's rememberBoxMeasurePolicy as compiled code calls it. */
    @JvmStatic
    fun c(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        composeValue(composer) { rememberBoxMeasurePolicy(alignment, propagateMinConstraints) }
}

/**
 * RowScopeInstance is the library's single RowScope, the receiver under which weight can be called
 * outside a Row's lambda.
 */
object u0_2 {
    @JvmField
    val a: RowScope = RowScopeInstance
}

/**
 * fill defaults to true, so the child is made to fill the share of space its weight gives it.
 */
object t0_2 {
    /** RowScope.weight(modifier, weight), fill left to its default. */
    @JvmStatic
    fun a(scope: RowScope, modifier: Modifier, weight: Float) = with(scope) { modifier.weight(weight) }
}
