@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")

package request

import android.os.Looper
import android.view.View

import coil.request.ImageResult
import coil.request.ViewTargetDisposable as TargetDisposable
import coil.request.ViewTargetRequestDelegate
import coil.target.GenericViewTarget

import coil.util.requestManager

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async

import coil.RealImageLoader
import androidx.lifecycle.LifecycleObserver

class ViewTargetRequestManager (
    private val view: View
) : View.OnAttachStateChangeListener {
    var delegate: ViewTargetRequestDelegate? = null
    var result: TargetDisposable? = null
    var job: Job? = null
    var attached = false

    /**
     * Synchronized so that result, job and attached change together.
     */
    @Synchronized
    fun obtainResult(deferred: Deferred<ImageResult>): TargetDisposable {
        val result = this.result
        // Reuse the current result when restarting on the main thread.
        if (result != null && Looper.myLooper() == Looper.getMainLooper() && attached) {
            // Cleared so that only the first call after an attach reuses the result.
            attached = false
            result.job = deferred


            return result
        }

        // Cancel any pending job.
        job?.cancel()
        job = null


        return TargetDisposable(view, deferred).also {
            it.job = deferred
            this.result = it
        }
    }

    /**
     * On reattach the stored request runs again on the loader's scope, and the new deferred goes
     * into the view's result. Without a delegate nothing happens.
     */
    override fun onViewAttachedToWindow(v: View) {
        val delegate = delegate ?: return
        attached = true
        val imageLoader = delegate.imageLoader as RealImageLoader
        val request = delegate.initialRequest
        val deferred = imageLoader.scope.async { imageLoader.execute(request) }
        val target = request.target
        if (target is GenericViewTarget<*>) {
            target.view.requestManager.getDisposable(deferred)
        }
    }

    /**
     * The delegate is kept, so a later attach can restart the request.
     */
    override fun onViewDetachedFromWindow(v: View) {
        delegate?.apply {
            this.job.cancel()

            val target = this.target

            if(target is LifecycleObserver){lifecycle.removeObserver(target)}

            lifecycle.removeObserver(this)
        }
    }

}
