/*
 * A Painter base whose subclasses give the intrinsic size as a packed Long and draw through the
 * g_2 wrapper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package p0

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

/* R8 names of library declarations used by the copied library code, mapped to the real ones. */

/**
 * Painter under its R8 name, for Java subclasses: Painter's members have JVM-mangled names that
 * Java cannot override, so they are bridged to e (the intrinsic size, packed) and f (the drawing).
 */
abstract class b_2 : Painter() {
    abstract fun e(): Long

    abstract fun f(scope: o0.g_2)

    /**
     * Recomputed from e() on every read, so a subclass may change its size at any time.
     */
    override val intrinsicSize: Size
        get() = Size(e())

    /**
     * Each draw wraps the current DrawScope in a new g_2 before calling f.
     */
    override fun DrawScope.onDraw() = f(o0.g_2(this))
}
