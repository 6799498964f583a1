package richtext

/* Readable names the copied library code uses for library declarations, mapped to the real ones. */

typealias StyledText = androidx.compose.ui.text.AnnotatedString
