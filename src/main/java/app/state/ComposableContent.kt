/*
 * Wraps a call to ArticleUtils.renderContent as a composable (Composer, Int) lambda. It captures
 * every argument at construction and forwards them together with the Composer it is handed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS")

package app.state

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import common.ArticleUtils
import layout.Modifier
import text.Content
import text.Style

class ComposableContent(
    private val content: Content,
    private val primary: Modifier,
    private val secondary: Style,
    private val actions: (Any?) -> Any?,
    private val mode: Int,
    private val target: Boolean,
    private val poll: Int,
    private val poll2: Int,
    private val window: Map<*, *>,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        // The incoming flags argument is not read. The changed mask passed on is the captured one
        // with bit 0 set, run through updateChangedFlags, while defaults goes through as captured.
        ArticleUtils.renderContent(
            content,
            primary,
            secondary,
            actions,
            mode,
            target,
            poll,
            poll2,
            window,
            composer,
            updateChangedFlags(changed or 1),
            defaults,
        )
    }
}
