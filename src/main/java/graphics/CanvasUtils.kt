/*
 * Holds one shared Android Canvas and returns the Android Canvas held by a ComposeCanvas.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS")

package graphics

import android.graphics.Canvas

object CanvasUtils {
    val sharedCanvas = Canvas()
    fun toCanvas(canvas: ComposeCanvas): Canvas {
        // Throws ClassCastException unless the argument is an AndroidCanvas.
        return (canvas as AndroidCanvas).a
    }
}
