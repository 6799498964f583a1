/*
 * Lets callers take the platform android.graphics.Canvas out of a compose Canvas. It can be read
 * straight from an AndroidCanvas's internal field, or through the q_2 wrapper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package graphics

import androidx.compose.ui.graphics.nativeCanvas

/* Readable names the copied library code uses for library declarations, mapped to the real ones. */

typealias ComposeCanvas = androidx.compose.ui.graphics.Canvas
internal typealias AndroidCanvas = androidx.compose.ui.graphics.AndroidCanvas

internal val androidx.compose.ui.graphics.AndroidCanvas.a get() = internalCanvas

/** Canvas under its R8 name, for Java callers. */
class q_2(val canvas: androidx.compose.ui.graphics.Canvas) : androidx.compose.ui.graphics.Canvas by canvas

/**
 * nativeCanvas needs compose's Android canvas, and the delegating wrapper is not one. So a passes
 * the wrapped canvas instead.
 */
object d_2 {
    /** Canvas.nativeCanvas. */
    @JvmStatic
    fun a(canvas: q_2): android.graphics.Canvas = canvas.canvas.nativeCanvas
}
