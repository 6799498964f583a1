/*
 * Gives fixed names to ComposeUiNode's node factory and setters, so node-emitting code outside
 * Compose UI can pass them to the composer.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package app.ui.node

import androidx.compose.ui.node.ComposeUiNode

/* Readable names the copied library code uses for library declarations, mapped to the real ones. */

object NodeSetters {
    /**
     * These are the same objects that k_2 holds as b, e, d and f; either set of names may be used.
     */
    @JvmField
    internal val nodeFactory = ComposeUiNode.Constructor

    @JvmField
    internal val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy

    @JvmField
    internal val setCompositionLocalMap = ComposeUiNode.SetResolvedCompositionLocals

    @JvmField
    internal val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
}
