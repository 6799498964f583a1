@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package events

import androidx.compose.ui.geometry.Offset

/* Readable names the copied library code uses for library declarations, mapped to the real ones. */

typealias Event = Offset

/** The packed value of an Offset. */
val Offset.value: Long get() = packedValue
