/*
 * Wraps DrawScope and DrawContext in plain classes with ordinary methods, so callers reach the
 * canvas and size without Compose value classes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o0

import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope

/* R8 names of library declarations used by the copied library code, mapped to the real ones. */

/** DrawScope under its R8 name, for Java callers: B is drawContext, d the size (packed). */
class g_2(scope: DrawScope) : DrawScope by scope {
    /**
     * Each call wraps drawContext in a new DrawContextCanvas.
     */
    fun B() = DrawContextCanvas(drawContext)

    /**
     * The draw area's size as its packed Long.
     */
    fun d(): Long = size.packedValue
}

/** DrawContext for Java callers: a is its canvas. */
class DrawContextCanvas(private val drawContext: DrawContext) {
    fun a() = graphics.q_2(drawContext.canvas)
}
