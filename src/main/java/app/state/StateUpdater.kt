/*
 * Writes an incoming value into a shared MutableState, with the mode choosing how. Mode 0 stores a
 * list, mode 1 a PagerState and mode 2 a copied Configuration. Every other mode treats the value
 * as a Boolean toggle.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.state

import android.content.res.Configuration
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.pager.PagerState

class StateUpdater(
    private val state: MutableState<Any?>,
    private val mode: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        if (mode == 0) {
            state.value = value as List<*>
        } else if (mode == 1) {
            state.value = value as PagerState
        } else if (mode == 2) {
            // store a copy so later changes to the incoming Configuration don't leak into the state
            state.value = Configuration(value as Configuration)
        } else if (mode == 3) {
            updateToggle(value as Boolean)
        } else if (mode == 4) {
            updateToggle(value as Boolean)
        } else {
            updateToggle(value as Boolean)
        }
    }

    fun updateToggle(enabled: Boolean) {
        // The state must already hold a Boolean. It is written only when the value differs:
        // current false and enabled true stores true, while equal values leave the state
        // untouched.
        val current = state.value as Boolean
        if (enabled && !current) {
            state.value = true
        } else if (!enabled && current) {
            state.value = false
        }
    }
}
