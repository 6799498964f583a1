@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

/* R8 names of library declarations used by the copied library code, mapped to the real ones. */

object a_2 {
    /** FocusTargetNode.requestFocus (1.6.5 takes no focus direction). */
    @JvmStatic
    fun C(node: FocusTargetNode, @Suppress("UNUSED_PARAMETER") focusDirection: Int): Boolean? = node.requestFocus()

    /** Modifier.focusRequester. */
    @JvmStatic
    fun j(modifier: Modifier, focusRequester: FocusRequester) = modifier.focusRequester(focusRequester)

    /** Modifier.onFocusChanged. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun t(modifier: Modifier, onFocusChanged: Function1<*, *>) = modifier.onFocusChanged(onFocusChanged as (FocusState) -> Unit)
}
