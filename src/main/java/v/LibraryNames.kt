@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package v

import androidx.compose.foundation.relocation.BringIntoViewRequesterNode

/* R8 names of library declarations used by the copied library code, mapped to the real ones. */

internal typealias g_2 = BringIntoViewRequesterNode

/** The node's layout coordinates. */
internal fun BringIntoViewRequesterNode.D0() = layoutCoordinates
