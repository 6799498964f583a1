package support

/* Readable names the copied library code uses for library declarations, mapped to the real ones. */

typealias ErrorSource = org.slf4j.helpers.SubstituteLogger
