/*
 * Draws ids from the counter reached by casting the IdSource to Counter; the mode field is not
 * read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS")

package app.state

import ui.compose.idCounter

import ui.compose.Counter
import ui.compose.IdSource

class IdGenerator(
    private val source: IdSource,
    private val mode: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        val counter = source as Counter
        var id: Long
        // 0 is never handed out as an id
        do {
            // A draw of 0 is discarded and the loop draws again, so the next value is returned
            // instead.
            id = counter.idCounter.getAndIncrement()
        } while (id == 0L)
        return id
    }
}
