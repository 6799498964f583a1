@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.state

import app.ui2.Fetcher
import app.ui2.ScopeBlock
import common.ArticleUtils
import input.PageSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import ui.compose.Actions

class ScopeRunner(
    private val secondary: Handler,
    private val actions: Actions,
) {

    @Suppress("UNCHECKED_CAST")
    suspend fun invoke(loader: PageSource) {
        // Returns only when both children finish, and a failure in either cancels the other.
        coroutineScope {
            // UNDISPATCHED runs each child on the calling thread until it first suspends. Page
            // collection therefore starts before the second block is entered.
            launch(start = CoroutineStart.UNDISPATCHED) {
                ArticleUtils.collectPages(loader, secondary)
            }
            launch(start = CoroutineStart.UNDISPATCHED) {
                val callback = ActionCallback(actions, 1)
                coroutineScope(
                    ScopeBlock(
                        loader,
                        null,
                        null,
                        null,
                        callback,
                        Fetcher.dispatcher,
                    ) as suspend CoroutineScope.() -> Unit,
                )
            }
        }
    }
}
