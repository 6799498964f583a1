/*
 * Exposes coil's internal hardware-bitmap, request and view helpers: type aliases for its
 * services, a LimitedFileDescriptorHardwareBitmapService factory with no logger, and static
 * getters and forwards. These read coil's internal constants and extensions without adding logic.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package imaging

import android.graphics.drawable.Drawable
import android.view.View
import coil.request.ImageRequest
import coil.size.Size
import coil.util.HardwareBitmapService
import coil.util.getDrawableCompat
import coil.util.allowInexactSize
import coil.util.requestManager

/* Readable names the copied library code uses for library declarations, mapped to the real ones. */

internal typealias HardwareBitmapService = coil.util.HardwareBitmapService
/**
 * These are aliases only; the one instance made here is in LimitedHardwareBitmapService.
 */
internal typealias ImmutableHardwareBitmapService = coil.util.ImmutableHardwareBitmapService
internal typealias SystemCallbacks = coil.util.SystemCallbacks

/** The service for API 26 and 27, without a logger. */
internal fun LimitedHardwareBitmapService(): HardwareBitmapService = coil.util.LimitedFileDescriptorHardwareBitmapService(null)

internal fun HardwareBitmapService.allowHardware(size: Size) = allowHardwareMainThread(size)

object HardwareBitmaps {
    // A getter, so each read goes back to coil's constant.
    @JvmStatic
    val isBlocked get() = coil.util.IS_DEVICE_BLOCKED
}

object ImageRequests {
    @JvmStatic
    fun resolveDrawable(request: ImageRequest, drawable: Drawable?, resId: Int?, default: Drawable?) =
        request.getDrawableCompat(drawable, resId, default)

    @JvmStatic
    fun allowInexactSize(request: ImageRequest) = request.allowInexactSize
}

object ImageUtils {
    /**
     * Also a getter; each access reads coil's set again.
     */
    @JvmStatic
    val transformationConfigs get() = coil.util.VALID_TRANSFORMATION_CONFIGS

    @JvmStatic
    internal fun requestManager(view: View) = view.requestManager
}
