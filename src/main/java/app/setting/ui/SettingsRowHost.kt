package app.setting.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.article.ArticleUtils

internal class SettingsRowHost(
     val kind: Int,
     val title: String,
     val level: Int,
     val content: (Int) -> Unit, val flags: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The cast below throws if the second argument is not a Number. Its value is unused.
        val composer = p1
        (p2 as Number).toInt()
       // Bit 1 is set in the flags so the restarted row recomposes.
       ArticleUtils.SettingRow(kind, title, level, content,  composer as Composer,  updateChangedFlags(flags or 1))
       return Unit
    }
}
