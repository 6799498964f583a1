@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import components.ArticleUtils

import androidx.compose.ui.text.AnnotatedString

class TextComposable(
  val labelResId: Int,
  val text: CharSequence,
  val alpha: Float,
  val changedFlags: Int,
  val defaultFlags: Int,
  val kind: Int
) : Function2<Composer, Int, Unit> {
  /**
   * The incoming changed value is ignored; the captured changedFlags are forwarded, with the
   * lowest bit forced on.
   */
  override fun invoke(composer: Composer, changed: Int) {
    // kind 0 renders styled text, any other kind renders plain text
    when (kind) {
      0 -> {
        // This cast throws unless kind 0 is only ever paired with an AnnotatedString.
        ArticleUtils.StyledLabel(labelResId, text as AnnotatedString, alpha, composer, updateChangedFlags(changedFlags or 1), defaultFlags)
      }

      else -> {
        ArticleUtils.PlainLabel(labelResId, text, alpha, composer, updateChangedFlags(changedFlags or 1), defaultFlags)
      }
    }

  }
}
