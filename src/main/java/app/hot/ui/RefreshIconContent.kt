/*
 * Wraps a RotateAnimatedImageButton call as a composable lambda object, holding the icon, angle,
 * direction, modifier and click callback until it is invoked, then passing them on unchanged.
 */
package app.hot.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.RotateAnimatedImageButton

private class RefreshIconContent(
    private val iconRes: Int,
    private val angle: Float,
    private val direction: RotationDirection,
    private val modifier: Modifier,
    private val onClick: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        RotateAnimatedImageButton(iconRes, angle, direction, modifier, onClick)
    }
}
