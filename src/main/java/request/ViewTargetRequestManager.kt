/*
 * Tracks the request bound to one view and listens for window attach and detach events. On attach,
 * the stored delegate's request is executed again on the loader's scope, and the new deferred
 * result is handed to obtainResult. That call reuses the existing TargetDisposable for such a
 * restart instead of creating a new one. On detach, the delegate is torn down but kept, so the
 * next attach can restart it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")

package request

import android.os.Looper
import android.view.View

import coil.request.ImageResult
import coil.request.ViewTargetRequestDelegate
import coil.request.e
import coil.request.f
import coil.request.g
import coil.request.h
import coil.request.i
import coil.request.obtainResult
import androidx.lifecycle.n
import coil.target.GenericViewTarget

import imaging.ImageUtils

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async

import loader.RealImageLoader

class ViewTargetRequestManager (
    private val view: View
) : View.OnAttachStateChangeListener {
    var delegate: ViewTargetRequestDelegate? = null
    var result: TargetDisposable? = null
    var job: Job? = null
    var attached = false

    /**
     * Synchronized because results can be requested from threads other than the main one.
     */
    @Synchronized
    fun obtainResult(deferred: Deferred<ImageResult>): TargetDisposable {
        val result = this.result
        // Reuse the current result when restarting on the main thread.
        if (result != null && Looper.myLooper() == Looper.getMainLooper() && attached) {
            // The flag is reset so that only the first main-thread call after an attach reuses the
            // result; the next call creates a new disposable.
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

    override fun onViewAttachedToWindow(v: View) {
        val delegate = delegate ?: return
        // The flag is set before the request starts so that the following obtainResult call on the
        // main thread takes the reuse path.
        attached = true
        val imageLoader = delegate.e as RealImageLoader
        val request = delegate.f
        val deferred = imageLoader.scope.async { imageLoader.execute(request) }
        val target = request.target
        if (target is GenericViewTarget<*>) {
            ImageUtils.requestManager(target.view).obtainResult(deferred)
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
        // This runs the same teardown as dispose but leaves the delegate in place, so a later
        // attach restarts the request.
        delegate?.apply {
            i.cancel()

            val target = g

            if(target is androidx.lifecycle.t_2){h.n(target)}

            h.n(this)
        }
    }

}
