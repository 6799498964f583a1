/*
 * Forwards to internal members of coil's ViewTargetRequestDelegate and ViewTargetRequestManager
 * under short names. Each getter reads its member as it is, and obtainResult just calls
 * getDisposable, so no logic is added. The file-level suppressions are what let code outside coil
 * reach those members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")

package coil.request

import kotlinx.coroutines.Deferred

/* R8 names of library declarations used by the copied library code, mapped to the real ones. */

internal val ViewTargetRequestDelegate.e get() = imageLoader
internal val ViewTargetRequestDelegate.f get() = initialRequest
internal val ViewTargetRequestDelegate.g get() = target
internal val ViewTargetRequestDelegate.h get() = lifecycle
internal val ViewTargetRequestDelegate.i get() = job

/** ViewTargetRequestManager.getDisposable. */
internal fun ViewTargetRequestManager.obtainResult(job: Deferred<ImageResult>) = getDisposable(job)
