// Stand-in for dev.shreyaspatil:capturable, which the registry does not serve: only the members
// the app calls, written from its callers. The controller hands capture requests to the
// composable that Modifier.capturable binds it to; that composable draws itself into a Bitmap.
package dev.shreyaspatil.capturable.controller

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.ImageBitmap
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

/** Asks the bound composable for an image of itself; each request is answered at its next draw. */
class CaptureController {
    internal val requests = ArrayList<Pair<Bitmap.Config, CompletableDeferred<ImageBitmap>>>()

    /** Set while a composable is bound: asks it to draw again. */
    internal var redraw: (() -> Unit)? = null

    /** The bound composable's image at its next draw; fails if it cannot be drawn into a Bitmap. */
    fun captureAsync(config: Bitmap.Config = Bitmap.Config.ARGB_8888): Deferred<ImageBitmap> {
        val result = CompletableDeferred<ImageBitmap>()
        requests.add(config to result)
        redraw?.invoke()
        return result
    }
}

/** One controller for the composition's lifetime. */
@Composable
fun rememberCaptureController(): CaptureController = remember { CaptureController() }
