/*
 * A helper for code that emits composition nodes and sets their properties through Composer
 * directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.text.selection

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode

/**
 * The part of Updater.set(Int, block) that the optimized build had outlined: remembers [value] and
 * applies [block] with [key] to the node being emitted.
 */
object NodeHelpers {
    @JvmStatic
    fun setCompositeKeyHash(value: Int, composer: Composer, key: Int, block: ComposeUiNode.(Int) -> Unit) {
        composer.updateRememberedValue(value)
        // Comes after the value is stored. apply queues block for the current node, so block runs
        // when the composer applies its changes rather than at once.
        composer.apply(key, block)
    }
}
