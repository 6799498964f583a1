/*
 * Runs the teardown calls of the manager's current delegate and then clears that delegate, so a
 * later window attach no longer restarts the request.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package request

import coil.request.g
import coil.request.h
import coil.request.i
import androidx.lifecycle.n

class ViewTargetDisposeJob(
    val target: ViewTargetRequestManager
                                   )
{
    fun dispose()
    {

        target.delegate?.apply {
            i.cancel()
            val target = g
            if(target is androidx.lifecycle.t_2) {
                h.n(target)
            }

            h.n(this)
        }

        target.delegate=null
    }
}
