/*
 * Names compose-ui's internal cache-draw node and its scope, and exposes the node's block
 * property.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package j0

import androidx.compose.ui.draw.CacheDrawModifierNodeImpl

/* R8 names of library declarations used by the copied library code, mapped to the real ones. */

internal typealias c_2 = CacheDrawModifierNodeImpl
typealias d_2 = androidx.compose.ui.draw.CacheDrawScope

/**
 * Reads block as stored; nothing here invokes it.
 */
internal val CacheDrawModifierNodeImpl.t get() = block
