package input

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange

/* Readable names the copied library code uses for library declarations, mapped to the real ones. */

typealias MainDispatcher = PointerEventPass
typealias PageLoader = AwaitPointerEventScope
typealias PageSource = androidx.compose.ui.input.pointer.PointerInputScope
typealias Page = PointerInputChange

object PageUtils {
    /** PointerId equality. */
    @JvmStatic
    fun isSame(a: PointerId, b: PointerId) = a == b
}

/** AwaitPointerEventScope.awaitPointerEvent. */
suspend fun AwaitPointerEventScope.load(pass: PointerEventPass) = awaitPointerEvent(pass)

val PointerEvent.pages get() = changes
val PointerInputChange.key get() = id
val PointerInputChange.ready get() = pressed
val PointerInputChange.timestamp get() = uptimeMillis
fun PointerInputChange.release() = consume()
