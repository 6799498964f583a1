@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package l0

import androidx.compose.ui.geometry.Offset

/* R8 names of library declarations used by the copied library code, mapped to the real ones. */

typealias c_2 = Offset
typealias d_2 = androidx.compose.ui.geometry.Rect

/** Offset.Unspecified, packed. */
val Offset.Companion.d: Long get() = Unspecified.packedValue

/** Offset.Zero, packed. */
val Offset.Companion.b: Long get() = Zero.packedValue

/** The x of a packed Offset. */
fun Offset.Companion.d(packed: Long): Float = Offset(packed).x

val Offset.a: Long get() = packedValue
