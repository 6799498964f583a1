package graphics

import android.graphics.Canvas

object CanvasUtils {
    val sharedCanvas = Canvas()
    fun toCanvas(canvas: ComposeCanvas): Canvas {
        // Throws ClassCastException for any ComposeCanvas that is not an AndroidCanvas.
        return (canvas as AndroidCanvas).a
    }
}
