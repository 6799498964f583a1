/*
 * Holds an event stream whose emitters write to events while collectors read the read-only
 * sharedEvents view.
 */
package app.flow

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class EventBus {
    /**
     * With no replay, a collector that subscribes late misses earlier events; the single extra
     * buffer slot lets tryEmit succeed without suspending while one slot is free.
     */
    val events = MutableSharedFlow<Any>(extraBufferCapacity = 1)
    val sharedEvents: SharedFlow<Any> = events.asSharedFlow()
}
