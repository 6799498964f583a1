@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.state

import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString as Content
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle as Style
import androidx.compose.ui.text.style.TextOverflow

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
) : @Composable () -> Unit {

    @Composable
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // The composer's own flags argument is ignored. The mask captured at construction, with
        // its lowest bit set, is passed instead, along with the stored defaults.
        BasicText(
            content,
            primary,
            secondary,
            actions as (TextLayoutResult) -> Unit,
            TextOverflow(mode),
            target,
            poll,
            poll2,
            window as Map<String, InlineTextContent>,
        )
    }
}
