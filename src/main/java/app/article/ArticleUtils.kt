/*
 * Opens urls, formats times and draws the settings rows with their three selectors. SettingRow
 * puts a title over a SettingsSectionHost. Each selector keeps the highlighted choice in
 * remembered state keyed on the value passed in. A tap goes through an IntStateSetter built from
 * the selector's kind, that state and the caller's content, so the choice reaches the caller
 * through content.
 */
package app.article

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.format.DateUtils
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.common.ResourceIcon
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.palette.ColorPaletteC
import app.palette.ColorPaletteD
import app.palette.ColorPaletteE
import app.palette.ColorPaletteF
import app.setting.ui.IntStateSetter
import app.setting.ui.SettingsSectionHost
import ui.buttons.ContentLambda

/** The article count setting's choices (ValueSelector), in the order IntStateSetter's indices 3 to 6 send them. */
private val ARTICLE_COUNTS = listOf(3, 5, 10, 15)

/** The palettes' seed colours (extraSwatch07), in the colour setting's order. */
private val SEED_COLORS = listOf(ColorPaletteC.extraSwatch07, ColorPaletteD.extraSwatch07, ColorPaletteE.extraSwatch07, ColorPaletteF.extraSwatch07)

object ArticleUtils {
    /** Opens the url in the app that handles ACTION_VIEW (the browser). */
    fun openUrl(context: Context, url: String) {
        // Uri.parse does not check the url, and with no app for the intent startActivity throws
        // ActivityNotFoundException.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /** The same icon as ResourceIcon. */
    @Composable
    fun TintedIcon(@DrawableRes iconRes: Int, tint: Color, modifier: Modifier) = ResourceIcon(iconRes, tint, modifier)

    /** A time in milliseconds relative to now, e.g. "5 minutes ago". */
    fun relativeTime(time: Long): String = DateUtils.getRelativeTimeSpanString(time).toString()

    /** The time (milliseconds since the epoch) in the given SimpleDateFormat pattern, in the default locale and time zone. */
    fun formatDate(time: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))

    /**
     * A settings row: the title over the selector kind picks (0 the colour, 1 the text size, any
     * other the article count), which shows level as chosen and hands a new choice to content.
     */
    @Composable
    fun SettingRow(kind: Int, title: String, level: Int, content: (Int) -> Unit) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 12.dp)) {
            Text(title, style = MaterialTheme.typography.bodyLarge)
            // The host is built anew on each recomposition and invoked at once inside this Column,
            // with level, content and kind passed through unchanged.
            SettingsSectionHost(level, content, 0, kind)()
        }
    }

    /** The colour palettes as swatches of their seed colours; content gets the chosen index. */
    @Composable
    fun SectionSelector(value: Int, content: (Int) -> Unit) {
        // Keyed on value: when the caller passes a new value, the state is rebuilt from it,
        // dropping anything stored in it since.
        val selected = remember(value) { mutableIntStateOf(value) }
        Row(Modifier.padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            SEED_COLORS.forEachIndexed { index, seed ->
                val ring = if (index == selected.intValue) MaterialTheme.colorScheme.onSurface else Color.Transparent
                // clip comes before border, background and clickable, so the ring, the fill and
                // the press indication all stay inside the circle. seed is a packed Compose
                // colour, rebuilt with Color(seed.toULong()).
                Box(
                    Modifier.size(32.dp).clip(CircleShape).border(3.dp, ring, CircleShape).background(Color(seed.toULong()))
                        .clickable { IntStateSetter(0, selected, content)(index) }
                )
            }
        }
    }

    /** The text sizes, 70% to 130% of Material's; content gets the chosen index. */
    @Composable
    fun OptionSelector(value: Int, content: (Int) -> Unit) {
        // Labels run from 70% at index 0 to 130% at index 6, so index 3 reads "100%". The selected
        // chip gets 0 as ContentLambda's last argument, and the rest get 3.
        val selected = remember(value) { mutableIntStateOf(value) }
        Row(Modifier.horizontalScroll(rememberScrollState())) {
            (0..6).forEach { index ->
                ContentLambda(Modifier, "${70 + 10 * index}%", { IntStateSetter(1, selected, content)(index) }, if (index == selected.intValue) 0 else 3)()
            }
        }
    }

    /** The article counts 3, 5, 10 and 15; content gets the chosen count. */
    @Composable
    fun ValueSelector(value: Int, content: (Int) -> Unit) {
        // indexOf gives -1 for a count not in the list, such as 7, so no chip matches; value 10
        // gives index 2.
        val selected = remember(value) { mutableIntStateOf(ARTICLE_COUNTS.indexOf(value)) }
        Row {
            // Tapping "10" builds IntStateSetter(5, selected, content) and passes index 2, since
            // the kind is 3 plus the position.
            ARTICLE_COUNTS.forEachIndexed { index, count ->
                ContentLambda(Modifier, "$count", { IntStateSetter(3 + index, selected, content)(index) }, if (index == selected.intValue) 0 else 3)()
            }
        }
    }
}
