@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package pager

import androidx.compose.foundation.pager.PagerLayoutIntervalContent
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable

/* Readable names the copied library code uses for library declarations, mapped to the real ones. */

typealias PageState = androidx.compose.foundation.pager.PagerState

/** The pager's interval content: its page composable, key function and page count. */
internal fun PageContent(pageContent: Function4<Any?, Any?, Any?, Any?, Unit>, key: ((Any?) -> Any)?, pageCount: Int): Any =
    PagerLayoutIntervalContent(pageContent as @Composable PagerScope.(Int) -> Unit, key as ((Int) -> Any)?, pageCount)
