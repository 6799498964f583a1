/*
 * Composable wrapper that renders ArticleUtils.SettingRow with its stored kind, title, level and
 * content callback, then returns Unit.
 */
package app.setting.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.article.ArticleUtils

internal class SettingsRowHost(
     val kind: Int,
     val title: String,
     val level: Int,
     val content: (Int) -> Unit, val flags: Int
) {
    @Composable
    operator fun invoke(): Any? {
       // flags is not read.
       ArticleUtils.SettingRow(kind, title, level, content)
       return Unit
    }
}
