/*
 * Gives text-field internals short names and readable access. The suppressions let this package
 * read the text field state's delegate, its layout result and its IME action callback, the
 * delegate's text, and the layout proxy's wrapped result. d takes a packed offset in
 * decoration-box coordinates, translates it to inner text coordinates, and packs the answer again.
 */
@file:OptIn(androidx.compose.foundation.text.InternalFoundationTextApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package y

import androidx.compose.foundation.text.TextDelegate
import androidx.compose.foundation.text.TextFieldState
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.ui.geometry.Offset

/* R8 names of library declarations used by the copied library code, mapped to the real ones. */

internal typealias u0_2 = androidx.compose.foundation.text.Handle
internal typealias j2_2 = TextFieldState
internal typealias q1_2 = TextDelegate
internal typealias k2_2 = TextLayoutResultProxy

internal val TextFieldState.a get() = textDelegate
internal fun TextFieldState.d() = layoutResult
internal val TextFieldState.u get() = onImeActionPerformed
internal val TextDelegate.a get() = this.text

/** TextLayoutResultProxy.translateDecorationToInnerCoordinates, on packed offsets. */
internal fun TextLayoutResultProxy.d(offset: Long): Long = translateDecorationToInnerCoordinates(Offset(offset)).packedValue
internal val TextLayoutResultProxy.a get() = value
