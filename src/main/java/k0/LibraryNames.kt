/*
 * Names compose-ui's internal FocusTargetNode and forwards its fetchFocusProperties call under the
 * name D0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package k0

import androidx.compose.ui.focus.FocusTargetNode

/* R8 names of library declarations used by the copied library code, mapped to the real ones. */

internal typealias s_2 = FocusTargetNode

internal fun FocusTargetNode.D0() = fetchFocusProperties()
