@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS")

package app.state

import events.value
import input.release

import common.ArticleUtils
import events.Event
import input.Page

class ResultHandler(
    private val secondary: Handler,
    private val mode: Int,
) : (Any?) -> Unit {

    /**
     * Mode 0 expects an Event; any other mode expects a Page.
     */
    override fun invoke(value: Any?) {
        if (mode == 0) {
            secondary.handleEvent((value as Event).value)
        } else {
            val page = value as Page
            secondary.accept(ArticleUtils.toItem(page, false))
            // The page is released only after it has been converted and accepted.
            page.release()
        }
    }
}
