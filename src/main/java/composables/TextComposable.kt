package composables

import androidx.compose.runtime.Composable

import components.ArticleUtils

import androidx.compose.ui.text.AnnotatedString as StyledText

class TextComposable(
  val labelResId: Int,
  val text: CharSequence,
  val alpha: Float,
  val changedFlags: Int,
  val defaultFlags: Int,
  val kind: Int
) : @Composable () -> Unit {
  /**
   * The incoming changed value is ignored; the captured changedFlags are forwarded, with the
   * lowest bit forced on.
   */
  @Composable
  override fun invoke() {
    // kind 0 renders styled text, any other kind renders plain text
    when (kind) {
      0 -> {
        // This cast throws unless kind 0 is only ever paired with a StyledText.
        ArticleUtils.StyledLabel(labelResId, text as StyledText, alpha)
      }

      else -> {
        ArticleUtils.PlainLabel(labelResId, text, alpha)
      }
    }

  }
}
