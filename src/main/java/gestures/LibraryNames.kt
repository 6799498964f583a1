package gestures

/* Readable names the copied library code uses for library declarations, mapped to the real ones. */

typealias FlingHandler = androidx.compose.foundation.gestures.FlingBehavior
