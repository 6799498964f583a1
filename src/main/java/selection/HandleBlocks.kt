@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package selection

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.detectDownAndDragGesturesWithObserver
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation

/*
 * The selection-handle lambdas of foundation's SelectionContainer (1.6.5) that the optimized build
 * had merged into classes of their own.
 */

/** Kind 0 reads the start handle's position, any other kind the end handle's. */
fun HandlePositionBlock(manager: SelectionManager, kind: Int): () -> Any? =
    { if (kind == 0) manager.startHandlePosition else manager.endHandlePosition }

/** The handle's position provider; a missing position is Offset.Unspecified. */
fun HandlePositionProvider(block: () -> Any?): OffsetProvider =
    OffsetProvider { (block() as Offset?) ?: Offset.Unspecified }

/** The handle's pointer-input block: down and drag events go to [observer]. */
fun HandlePointerInput(
    observer: TextDragObserver,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
): suspend PointerInputScope.() -> Unit = { detectDownAndDragGesturesWithObserver(observer) }
