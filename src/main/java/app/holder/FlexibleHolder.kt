/*
 * Gives one class three untyped slots and a mode number, m_int4, that decides how those slots are
 * read. Each constructor fills the slots with its own mix of values and picks a mode: 3 for an
 * Intent, 1 for an activity, 2 for view model creation, 4 for image options, 0 for a state
 * snapshot and 8 for a logger queue. Each method casts the slots to the types its mode expects, so
 * calling it on a holder of another mode fails with a cast error. The companion object holds
 * helpers for image requests that need no instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS")

package app.holder

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.a
import androidx.lifecycle.b
import androidx.lifecycle.c
import androidx.lifecycle.d
import event.source
import extras.instance
import size.instance
import snapshot.storedValue
import imaging.allowHardware

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build

import androidx.compose.runtime.State
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.s0_2
import androidx.lifecycle.u0_2
import androidx.lifecycle.w0_2

import coil.target.GenericViewTarget

import common.Helpers
import event.ErrorEvent
import extras.EmptyExtras
import extras.Extras
import extras.MutableExtras
import factory.DefaultFactories
import imaging.HardwareBitmapService
import imaging.HardwareBitmaps
import imaging.ImageRequests
import imaging.ImageUtils
import imaging.ImmutableHardwareBitmapService
import imaging.LimitedHardwareBitmapService
import imaging.SystemCallbacks
import listener.ErrorListener
import loader.ImageLoader
import request.CachePolicy
import request.ErrorResult
import request.ImageRequest
import request.MissingDataException
import request.Options
import size.Scale
import size.Size
import size.UndefinedDimension
import snapshot.StateObject
import snapshot.ValueState
import org.slf4j.helpers.SubstituteLogger

import java.util.Queue
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Holds up to three values whose meaning depends on [m_int4].
 */
class FlexibleHolder(
    val m_obj1: Any?,
    val m_obj2: Any?,
    val m_obj3: Any?,
    var m_int4: Int
) : ErrorListener
{
    // The Intent's data, action and type go into slots 1 to 3 under mode 3, which is the layout
    // toString prints.
    constructor(intent: Intent) : this(intent.data, intent.action, intent.type, 3)

    // Each holder built this way gets its own new CopyOnWriteArrayList and HashMap.
    constructor(activity: androidx.activity.d_2) : this(activity, CopyOnWriteArrayList<Any>(), HashMap<Any, Any>(), 1)

    // The store is paired with the default factory and empty extras.
    constructor(store: ViewModelStore) : this(store, DefaultFactories.instance, EmptyExtras.instance)

    constructor(owner: ViewModelStore, factory: u0_2, extras: Extras) : this(owner, factory, extras, 2)

    // The factory comes from owner.d() when the owner is a k_2, and from the NewInstanceFactory
    // singleton otherwise. The extras come from Helpers.defaultCreationExtras.
    constructor(owner: ViewModelStoreOwner) : this(
        owner.viewModelStore,
        if (owner is androidx.lifecycle.k_2) owner.d() else ViewModelProvider.NewInstanceFactory.instance,
        Helpers.defaultCreationExtras(owner)
    )

    constructor(parent: ViewModelStoreOwner, factory: u0_2) : this(
        parent.viewModelStore,
        factory,
        Helpers.defaultCreationExtras(parent)
    )

    // The third slot gets a hardware bitmap service picked for the running SDK; buildOptions reads
    // it under mode 4.
    constructor(imageLoader: ImageLoader, systemCallbacks: SystemCallbacks) : this(
        imageLoader,
        systemCallbacks,
        createHardwareBitmapService(),
        4
    )

    // The state's value is captured once, here, as the reference isStale compares against. A
    // StateObject that is not a ValueState throws at this cast.
    constructor(state: StateObject, parent: FlexibleHolder?) : this(state, parent, (state as ValueState).storedValue, 0)

    // The logger's name goes into slot 1, so getName returns it. The queue goes into slot 3, where
    // onError appends events.
    constructor(source: SubstituteLogger, queue: Queue<*>) : this(source.name, source, queue, 8)

    fun getViewModel(type: Class<*>): ViewModel
    {
        // canonicalName is null for local and anonymous classes, so those are refused here.
        val name = type.canonicalName ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // For example, a class com.x.MainVm is stored under
        // "androidx.lifecycle.ViewModelProvider.DefaultKey:com.x.MainVm", so each class gets one
        // default entry.
        return getViewModelByKey(type, "androidx.lifecycle.ViewModelProvider.DefaultKey:$name")
    }

    /**
     * Returns the stored view model for [key] if it has the requested type, else creates and stores a new one.
     */
    fun getViewModelByKey(
        type: Class<*>,
        key: String
                         ): ViewModel
    {
        val viewModelStore = (m_obj1 as ViewModelStore).a
        // A missing entry and an entry of another type both fail isInstance and take the creation
        // branch. In the second case the new model replaces the old one under the same key.
        val viewModel = viewModelStore.get(key) as ViewModel?
        if(type.isInstance(viewModel))
        {
            (m_obj2 as? w0_2)?.c(viewModel!!)
            // On a hit, the stored instance is returned and no new model is created.
            return viewModel as ViewModel
        }
        else
        {
            val factory = MutableExtras(m_obj3 as Extras)
            // The key is added to the extras that the factory receives, so the factory can see
            // which entry it is creating.
            factory.map[s0_2.b] = key
            // The two-argument factory method is tried first. A factory class that lacks it raises
            // AbstractMethodError at runtime, and then the one-argument form is used.
            val viewModel2 = try
            {
                (m_obj2 as u0_2).b(type, factory)
            }
            catch(error: AbstractMethodError)
            {
                (m_obj2 as u0_2).a(type)
            }
            (viewModelStore.put(key, viewModel2) as ViewModel?)?.b()
            return viewModel2
        }
    }

    override fun getName(): String
    {
        // This only works on mode-8 holders, where slot 1 holds the logger name.
        return m_obj1 as String
    }

    override fun onError(
        key: String,
        exception: Exception?
                        )
    {
        // Each call queues one new event whose source is the logger in slot 2. The queue in slot 3
        // is shared with whatever drains it.
        val event = ErrorEvent()
        System.currentTimeMillis()
        event.source = m_obj2 as SubstituteLogger
        Thread.currentThread().name
        @Suppress("UNCHECKED_CAST")
        (m_obj3 as Queue<ErrorEvent>).add(event)
    }

    override fun toString(): String
    {
        // Only mode 3 gets a custom text; every other mode falls through to Object's default.
        when(m_int4)
        {
            3->
            {
                val sb = StringBuilder()
                sb.append("NavDeepLinkRequest{")
                if(m_obj1!=null)
                {
                    sb.append(" uri=")
                    sb.append((m_obj1 as Uri).toString())
                }
                if(m_obj2!=null)
                {
                    sb.append(" action=")
                    sb.append(m_obj2 as String)
                }
                if(m_obj3!=null)
                {
                    sb.append(" mimetype=")
                    sb.append(m_obj3 as String)
                }
                sb.append(" }")
                return sb.toString()
            }
        }
        return super.toString()
    }

    /**
     * True when the state's value differs from the stored one here or anywhere up the parent chain.
     */
    fun isStale(): Boolean
    {
        // The check uses reference identity, so a new object equal to the stored one still counts
        // as stale. The recursion climbs the parents until one has a null parent. For example, if
        // the child's value is unchanged but its parent's value changed, the result is true.
        return (m_obj1 as State<*>).value !== m_obj3 || (m_obj2 as FlexibleHolder?)?.isStale() == true
    }

    fun buildOptions(
        request: ImageRequest,
        sizeResolver: Size
                    ): Options
    {
        // ARGB_8888 replaces the requested config in two cases. The first is when there are
        // transformations and the config is outside ImageUtils.transformationConfigs. The second
        // is when a hardware config is requested but is refused by allowsHardware or by the
        // service for this size.
        val config = if(request.transformations.isNotEmpty()&&request.bitmapConfig !in ImageUtils.transformationConfigs||Helpers.isHardware(request.bitmapConfig)&&(!allowsHardware(
                request,
                request.bitmapConfig
                                                                                ) ||
                                                                               !(m_obj3 as HardwareBitmapService).allowHardware(sizeResolver))) Bitmap.Config.ARGB_8888 else request.bitmapConfig
        // When the system callbacks report offline, network caching is disabled regardless of what
        // the request asked for.
        val networkCachePolicy = if((m_obj2 as SystemCallbacks).isOnline) request.networkCachePolicy else CachePolicy.DISABLED
        // The requested scale is kept only when both dimensions are defined; otherwise FIT is
        // used.
        val scale = if(sizeResolver.width!=UndefinedDimension.instance&&sizeResolver.height!=UndefinedDimension.instance) request.scale else Scale.FIT
        return Options(
            request.context,
            config,
            request.colorSpace,
            sizeResolver,
            scale,
            ImageRequests.allowInexactSize(request),
            request.allowRgb565 && request.transformations.isEmpty() && config!=Bitmap.Config.ALPHA_8,
            request.premultipliedAlpha,
            request.diskCacheKey,
            request.headers,
            request.tags,
            request.parameters,
            request.memoryCachePolicy,
            request.diskCachePolicy,
            networkCachePolicy
                  )
    }

    companion object
    {
        @JvmStatic
        fun createErrorResult(request: ImageRequest, throwable: Throwable): ErrorResult
        {
            // For a MissingDataException, the fallback drawable is tried first and the error
            // drawable is used only if no fallback resolves. Other throwables use the error
            // drawable alone. The drawable may end up null.
            val drawable: Drawable? = if(throwable is MissingDataException)
            {
                ImageRequests.resolveDrawable(
                    request,
                    request.fallbackDrawable,
                    request.fallbackResId,
                    request.defaults.fallback
                                             ) ?: ImageRequests.resolveDrawable(
                    request,
                    request.errorDrawable,
                    request.errorResId,
                    request.defaults.error
                                                                               )
            }
            else
            {
                ImageRequests.resolveDrawable(
                    request,
                    request.errorDrawable,
                    request.errorResId,
                    request.defaults.error
                                             )
            }
            return ErrorResult(drawable, request, throwable)
        }

        @JvmStatic
        fun allowsHardware(request: ImageRequest, bitmapConfig: Bitmap.Config): Boolean
        {
            // A non-hardware config is always allowed. A hardware config also needs the request's
            // allowHardware flag.
            when
            {
            !Helpers.isHardware(bitmapConfig) -> return true
            !request.allowHardware->return false
            }
            val target = request.target
            if(target is GenericViewTarget<*>)
            {
                val view = target.view
                // A view target that is attached to a window without hardware acceleration refuses
                // hardware bitmaps. A detached view is not refused here.
                if(view.isAttachedToWindow && !view.isHardwareAccelerated) return false
            }
            return true
        }

        private fun createHardwareBitmapService(): Any
        {
            val sdk = Build.VERSION.SDK_INT
            // Below API 26, or when hardware bitmaps are blocked, the service is
            // ImmutableHardwareBitmapService(false). API 26 and 27 get
            // LimitedHardwareBitmapService; for example, SDK 27 takes that branch. API 28 and up
            // get ImmutableHardwareBitmapService(true).
            if(sdk >= 26 && !HardwareBitmaps.isBlocked)
            {
                return if(sdk != 26 && sdk != 27) ImmutableHardwareBitmapService(true) else LimitedHardwareBitmapService()
            }
            return ImmutableHardwareBitmapService(false)
        }
    }
}
