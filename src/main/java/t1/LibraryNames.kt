/*
 * Gives unit types short names and works on Constraints stored as packed Long values. Each
 * function rebuilds a Constraints from the Long, reads from it or copies it, and returns a Long or
 * an Int.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package t1

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize

/* R8 names of library declarations used by the copied library code, mapped to the real ones (Constraints packed in a Long). */

typealias j_2 = IntSize
typealias a_2 = Constraints
typealias b_2 = androidx.compose.ui.unit.Density
typealias k_2 = androidx.compose.ui.unit.LayoutDirection

val IntSize.a: Long get() = packedValue
val Constraints.a: Long get() = value

/** Constraints.copy(minWidth, maxWidth, minHeight, maxHeight), with the default mask: bits 1 to 4 keep the old value. */
fun Constraints.Companion.a(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, default: Int): Long {
    // Each bit set in default keeps the old bound. For example, default 5 (masks 1 and 4) keeps
    // the old minWidth and minHeight and takes maxWidth and maxHeight from the arguments.
    val old = Constraints(constraints)
    return old.copy(
        if (default and 1 != 0) old.minWidth else minWidth,
        if (default and 2 != 0) old.maxWidth else maxWidth,
        if (default and 4 != 0) old.minHeight else minHeight,
        if (default and 8 != 0) old.maxHeight else maxHeight,
    ).value
}

/**
 * j, h, i and g read the minimum width, maximum width, minimum height and maximum height from the
 * packed value.
 */
fun Constraints.Companion.j(constraints: Long) = Constraints(constraints).minWidth
fun Constraints.Companion.h(constraints: Long) = Constraints(constraints).maxWidth
fun Constraints.Companion.i(constraints: Long) = Constraints(constraints).minHeight
fun Constraints.Companion.g(constraints: Long) = Constraints(constraints).maxHeight
