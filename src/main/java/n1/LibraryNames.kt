/*
 * Short names and accessors for the text field value, IME options and offset mapping, so callers
 * handle packed Longs and Ints instead of value classes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package n1

import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue

/* R8 names of library declarations used by the copied library code, mapped to the real ones. */

typealias a0_2 = TextFieldValue
typealias o_2 = ImeOptions

/** ImeAction boxed from its value. */
fun n_2(value: Int) = ImeAction(value)

/** The selection, packed. */
val TextFieldValue.b: Long get() = selection.packedValue
/**
 * The composition range, null when no text is being composed.
 */
val TextFieldValue.c get() = composition
/**
 * Unwraps the IME action to its Int. n_2 wraps such an Int back, so n_2(o.e) equals o.imeAction.
 */
val ImeOptions.e: Int get() = imeAction.value

/** OffsetMapping.originalToTransformed. */
fun androidx.compose.ui.text.input.OffsetMapping.b(offset: Int) = originalToTransformed(offset)
