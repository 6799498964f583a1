package composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import app.common.ResourceIcon

import androidx.compose.ui.Modifier

class ColoredComposable(
  val iconRes: Int,
  val tint: Long,
  val modifier: Modifier,
  val changedFlags: Int,
  val defaultFlags: Int
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // Ignores the incoming changed value and forwards the captured changedFlags with the lowest
    // bit set.
    ResourceIcon(iconRes, Color(tint.toULong()), modifier)
  }
}
