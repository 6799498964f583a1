@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package request

import androidx.lifecycle.LifecycleObserver

class ViewTargetDisposeJob(
    val target: ViewTargetRequestManager
                                   )
{
    /**
     * With the delegate cleared, later attach events start nothing.
     */
    fun dispose()
    {

        target.delegate?.apply {
            job.cancel()
            val target = this.target
            if(target is LifecycleObserver) {
                lifecycle.removeObserver(target)
            }

            lifecycle.removeObserver(this)
        }

        target.delegate=null
    }
}
