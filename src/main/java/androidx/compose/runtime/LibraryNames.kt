/*
 * Lets code that passes the composer and its masks explicitly call into the Compose runtime.
 * composeCall and composeValue bridge into real composables, and isDefault reads one default-mask
 * bit. The *Calls objects, reached through typealiases or vals named like the runtime's own
 * classes, forward to runtime functions and inline-class helpers. The Suppress and OptIn lines
 * open the internal and InternalComposeApi members these forwarders use.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalComposeApi::class)

package androidx.compose.runtime

/*
 * R8 names of library declarations used by the copied library code, mapped to the real ones.
 * The copies call composables the way compiled code does, with the composer and the changed and
 * default masks as arguments; composeCall and composeValue run such a call at the composer's
 * current position, through a composable lambda as compiled code invokes one.
 */

/** Runs [content] as a compiled call with an explicit [composer] would (forced, never skipped). */
fun composeCall(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(composer, 1)
}

/** Like [composeCall], for a composable that returns a value. */
fun <T> composeValue(composer: Composer, content: @Composable () -> T): T =
    (content as (Composer, Int) -> T)(composer, 1)

/** True when the default mask of a compiled call marks parameter [index] as left to its default. */
fun Int.isDefault(index: Int): Boolean = this and (1 shl index) != 0

/** DisposableEffect(key1, effect) as compiled code calls it. */
fun DisposableEffect(
    key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult, composer: Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int,
) = composeCall(composer) { DisposableEffect(key1, effect) }

/** ComposerKt's trace calls under the facade's name. */
object ComposerCalls {
    /**
     * Forwards to the runtime's own flag; nothing here keeps trace state.
     */
    @JvmStatic
    fun isTraceInProgress() = androidx.compose.runtime.isTraceInProgress()

    /**
     * Each traceEventStart is to be matched by one traceEventEnd when the traced group ends.
     */
    @JvmStatic
    fun traceEventStart(key: Int, dirty1: Int, dirty2: Int, info: String) =
        androidx.compose.runtime.traceEventStart(key, dirty1, dirty2, info)

    @JvmStatic
    fun traceEventEnd() = androidx.compose.runtime.traceEventEnd()
}

/**
 * With this alias, ComposerKt.traceEventStart(...) resolves to the object above.
 */
typealias ComposerKt = ComposerCalls

/** ComposablesKt's calls under the facade's name. */
object ComposablesCalls {
    /** currentCompositeKeyHash. */
    @JvmStatic
    fun getCurrentCompositeKeyHash(composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) = composer.compoundKeyHash

    /**
     * Never returns normally, because the runtime's invalidApplier throws.
     */
    @JvmStatic
    fun invalidApplier() = androidx.compose.runtime.invalidApplier()
}

typealias ComposablesKt = ComposablesCalls

/** SnapshotStateKt's calls under the facade's name. */
object SnapshotStateCalls {
    /** mutableStateOf(value, policy) with the default-mask convention: bit 1 leaves the policy to its default. */
    @JvmStatic
    fun <T> `mutableStateOf$default`(value: T, policy: SnapshotMutationPolicy<T>?, default: Int, @Suppress("UNUSED_PARAMETER") marker: Any?): MutableState<T> =
        if (default and 2 != 0) mutableStateOf(value) else mutableStateOf(value, policy!!)
}

typealias SnapshotStateKt = SnapshotStateCalls

/** Updater's static members under their JVM names (constructor-impl, set-impl). */
object UpdaterCalls {
    /**
     * Updater is an inline class over the composer, so its constructor yields the composer itself:
     * constructor_impl(c) is c.
     */
    @JvmStatic
    fun constructor_impl(composer: Composer) = composer

    /**
     * A new Updater wraps the composer on each call. set applies block to the node only while
     * inserting or when value differs from the remembered one.
     */
    @JvmStatic
    fun <T, V> set_impl_2(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)
}

/** Updater's statics, reached through the class's name as the JVM calls them. */
val Updater = UpdaterCalls

/** SkippableUpdater's static members under their JVM names (constructor-impl, box-impl). */
object SkippableUpdaterCalls {
    /**
     * Same rule as Updater's constructor: the unboxed updater is just the composer.
     */
    @JvmStatic
    fun constructor_impl(composer: Composer) = composer

    /** The boxed updater that a materializer lambda receives. */
    @JvmStatic
    fun box_impl(composer: Composer): Any = SkippableUpdater<Any>(composer)
}

/** SkippableUpdater's statics, reached through the class's name as the JVM calls them. */
val SkippableUpdater = SkippableUpdaterCalls

/** SkippableUpdater.unbox-impl: the composer it wraps. */
fun SkippableUpdater<*>.unbox_impl() = composer

/* Composer's properties under their JVM getter names. */
fun Composer.getInserting() = inserting
fun Composer.getSkipping() = skipping
fun Composer.getApplier() = applier
fun Composer.getCurrentCompositionLocalMap() = currentCompositionLocalMap
