package velocity

/* Readable names the copied library code uses for library declarations, mapped to the real ones. */

typealias VelocityRecorder = androidx.compose.ui.input.pointer.util.VelocityTracker
