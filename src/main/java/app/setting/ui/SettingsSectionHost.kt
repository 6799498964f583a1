package app.setting.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.article.ArticleUtils

internal  class SettingsSectionHost(
    val value: Int,
    val content: (Int) -> Unit,
    val flags: Int,
    val kind: Int
) : Function2<Any?, Any?, Any?> {
    override  fun invoke(p1: Any?, p2: Any?): Any? {
        // The second argument must be a Number, but its value is ignored.
        val composer = p1
        (p2 as Number).toInt()
        // Kind 0 picks SectionSelector and kind 1 picks OptionSelector. Any other kind falls back
        // to ValueSelector.
        when (kind) {
            // Setting bit 1 in the flags before updateChangedFlags makes the restarted call
            // recompose.
            0 -> ArticleUtils.SectionSelector(value, content,  composer as Composer,  updateChangedFlags(flags or 1))
            1 -> ArticleUtils.OptionSelector(value, content,  composer as Composer,  updateChangedFlags(flags or 1))
            else -> ArticleUtils.ValueSelector(value, content,  composer as Composer,  updateChangedFlags(flags or 1))
        }
        return Unit
    }
}
