/*
 * Stores the arguments for ArticleUtils.TintedIcon and replays that call whenever Compose invokes
 * this lambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import components.ArticleUtils

import ui.Modifier

class ColoredComposable(
  val iconRes: Int,
  val tint: Long,
  val modifier: Modifier,
  val changedFlags: Int,
  val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // Ignores changed and passes the stored flags, with bit 1 set, through updateChangedFlags.
    ArticleUtils.TintedIcon(iconRes, tint, modifier, composer, updateChangedFlags(changedFlags or 1), defaultFlags)
  }
}
