package util

import android.view.View
import androidx.customview.poolingcontainer.PoolingContainerListener
import androidx.customview.poolingcontainer.removePoolingContainerListener

/* Readable names the copied library code uses for library declarations, mapped to the real ones. */

object Support {
    /** The view's pooling-container listeners, as View.removePoolingContainerListener reaches them. */
    @JvmStatic
    fun listenerHolder(view: View) = PoolingContainerListeners(view)
}

/** A view's pooling-container listener list: removing goes through the library's own remove. */
class PoolingContainerListeners(private val view: View) {
    val listeners get() = this

    fun remove(listener: PoolingContainerListener) = view.removePoolingContainerListener(listener)
}
