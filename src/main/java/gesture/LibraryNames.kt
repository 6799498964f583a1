/*
 * Forwards pointer-input helpers, some internal to compose-ui, as static functions. They feed a
 * change into a velocity tracker, spot a release, and read a position delta.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package gesture

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.positionChangeInternal
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange

/* Readable names the copied library code uses for library declarations, mapped to the real ones. */

object PointerTracking {
    @JvmStatic
    fun addToTracker(tracker: VelocityTracker, change: PointerInputChange) = tracker.addPointerInputChange(change)

    /**
     * True when the pointer was down before and is up now, whether or not the change was consumed.
     */
    @JvmStatic
    fun isIgnored(change: PointerInputChange) = change.changedToUpIgnoreConsumed()

    @JvmStatic
    fun positionDelta(change: PointerInputChange, ignoreConsumed: Boolean) = change.positionChangeInternal(ignoreConsumed)
}
