package event

import org.slf4j.event.SubstituteLoggingEvent
import org.slf4j.helpers.SubstituteLogger

/* Readable names the copied library code uses for library declarations, mapped to the real ones. */

typealias ErrorEvent = SubstituteLoggingEvent

/** The event's logger. */
var SubstituteLoggingEvent.source: SubstituteLogger
    get() = logger
    set(value) { logger = value }
