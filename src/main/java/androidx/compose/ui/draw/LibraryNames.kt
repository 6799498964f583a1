package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/* R8 names of library declarations used by the copied library code, mapped to the real ones. */

object a_2 {
    /** Modifier.drawWithContent(onDraw). */
    @JvmStatic
    fun f(modifier: Modifier, onDraw: ContentDrawScope.() -> Unit) = modifier.drawWithContent(onDraw)

    /** Modifier.clip(shape). */
    @JvmStatic
    fun b(modifier: Modifier, shape: Shape) = modifier.clip(shape)

    /** Modifier.alpha(alpha). */
    @JvmStatic
    fun a(modifier: Modifier, alpha: Float) = modifier.alpha(alpha)
}
