/*
 * Composable wrapper that picks a selector by kind. Kind 0 renders SectionSelector, 1 renders
 * OptionSelector, and any other value renders ValueSelector, each given the stored value and
 * content callback.
 */
package app.setting.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.article.ArticleUtils

internal  class SettingsSectionHost(
    val value: Int,
    val content: (Int) -> Unit,
    val flags: Int,
    val kind: Int
) {
    @Composable
    operator  fun invoke(): Any? {
        when (kind) {
            // flags is not read.
            0 -> ArticleUtils.SectionSelector(value, content)
            1 -> ArticleUtils.OptionSelector(value, content)
            else -> ArticleUtils.ValueSelector(value, content)
        }
        return Unit
    }
}
