// Stand-in for dev.shreyaspatil:capturable, which the registry does not serve: only the members
// the app calls, written from its callers. See controller/CaptureController.kt.
package dev.shreyaspatil.capturable

import android.graphics.Bitmap
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.draw
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.invalidateDraw
import dev.shreyaspatil.capturable.controller.CaptureController
import kotlin.math.roundToInt

/** Binds the controller to this composable: its captures draw the composable's content into a Bitmap. */
fun Modifier.capturable(controller: CaptureController): Modifier = this then CapturableElement(controller)

private data class CapturableElement(val controller: CaptureController) : ModifierNodeElement<CapturableNode>() {
    override fun create() = CapturableNode(controller)

    override fun update(node: CapturableNode) {
        node.unbind()
        node.controller = controller
        node.bind()
    }
}

private class CapturableNode(var controller: CaptureController) : Modifier.Node(), DrawModifierNode {
    override fun onAttach() = bind()

    override fun onDetach() = unbind()

    fun bind() {
        if (!isAttached) return
        controller.redraw = { invalidateDraw() }
        if (controller.requests.isNotEmpty()) invalidateDraw()
    }

    fun unbind() {
        controller.redraw = null
    }

    override fun ContentDrawScope.draw() {
        drawContent()
        val scope = this
        val pending = controller.requests.toList()
        controller.requests.clear()
        for ((config, result) in pending) {
            // The content is drawn a second time, onto a canvas over a Bitmap of this node's size.
            runCatching {
                val image = Bitmap.createBitmap(size.width.roundToInt(), size.height.roundToInt(), config).asImageBitmap()
                draw(this, layoutDirection, Canvas(image), size) { scope.drawContent() }
                image
            }.fold({ result.complete(it) }, { result.completeExceptionally(it) })
        }
    }
}
