@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package graphics

import android.graphics.Canvas
import androidx.compose.ui.graphics.AndroidCanvas
import androidx.compose.ui.graphics.Canvas as ComposeCanvas

object CanvasUtils {
    val sharedCanvas = Canvas()
    fun toCanvas(canvas: ComposeCanvas): Canvas {
        // Throws ClassCastException for any ComposeCanvas that is not an AndroidCanvas.
        return (canvas as AndroidCanvas).internalCanvas
    }
}
