/*
 * Gives Coil's request-side types readable names, such as MissingDataException for
 * NullRequestDataException. Each alias is the library type itself, not a wrapper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package request

/* Readable names the copied library code uses for library declarations, mapped to the real ones. */

internal typealias TargetDisposable = coil.request.ViewTargetDisposable
typealias CachePolicy = coil.request.CachePolicy
typealias ErrorResult = coil.request.ErrorResult
typealias ImageRequest = coil.request.ImageRequest
typealias MissingDataException = coil.request.NullRequestDataException
typealias Options = coil.request.Options
