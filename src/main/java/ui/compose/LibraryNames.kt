@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package ui.compose

import androidx.compose.foundation.text.selection.SelectionRegistrarImpl

/* Readable names the copied library code uses for library declarations, mapped to the real ones. */

typealias IdSource = androidx.compose.foundation.text.selection.SelectionRegistrar
internal typealias Counter = SelectionRegistrarImpl
typealias PageState = androidx.compose.foundation.pager.PagerState

/** The registrar's id counter. */
internal val SelectionRegistrarImpl.idCounter get() = incrementId
