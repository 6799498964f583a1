/*
 * A click callback that runs onRefresh, then advances the rotation state and sets refreshing to
 * true.
 */
package app.hot.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

private class RefreshSpinAction(
    private val onRefresh: () -> Unit,
    private val angleStep: Float,
    private val rotationState: MutableFloatState,
    private val refreshingState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        onRefresh()
        // This adds rather than sets, so a 360 step takes 0 to 360, then to 720.
        rotationState.floatValue += angleStep
        refreshingState.value = true
    }
}
