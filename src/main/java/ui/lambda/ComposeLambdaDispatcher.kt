/*
 * Routes one three-argument function object to a behaviour chosen by kind, which is fixed at
 * construction. captured holds the one outside value that behaviour casts and uses. invoke casts
 * its arguments per kind: kinds 0 and 4 reach measure, kinds 2, 3, 5, 6 and 7 reach
 * composeContent, kinds 1 and 8 run inline, and every other kind composes a share card from an
 * ArticleSummary. Kind 5 returns a modifier that wraps a new kind-4 instance whose captured i2_2
 * composition keeps updated, so measurement reads those values. Every branch closes its composer
 * groups and nodes in the reverse order of opening them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package ui.lambda

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.getApplier
import androidx.compose.runtime.getCurrentCompositionLocalMap
import androidx.compose.runtime.getInserting
import androidx.compose.runtime.getSkipping
import androidx.compose.runtime.unbox_impl
import p3.g_2
import d0.a
import d0.l
import d0.y
import h1.a
import h1.c
import h1.d
import h1.e
import h1.f
import m1.b
import p3.a
import p3.b
import p3.c
import t1.a
import t1.g
import t1.h
import t1.i
import t1.j
import app.ui.compose.j
import z0.b
import z0.e
import z0.f
import z0.l0
import z0.r
import ui.compose.d1_2
import ui.compose.g1_2
import ui.compose.r1_2
import ui.compose.v0_2
import android.content.Context
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.platform.f1_2
import androidx.compose.ui.platform.w1_2
import app.ui.compose.d3_2
import app.ui.compose.f3_2
import app.ui.compose.g3_2
import item.ArticleItems
import app.ui.MultiTaskLambda
import me.pelnelor.nowinnews.R
import me.pelnelor.nowinnews.domain.model.ArticleSummary
import app.article.ArticleUtils
import app.util.DateFormats
import q.b1_2
import q.u0_2
import app.state.i2_2
import app.state.v1_2

/**
 * 按 kind 分发的合并 lambda。
 * captured：捕获的外部对象
 * kind:   0 → 布局测量 lambda
 *         1 → Crossfade 内容 lambda
 *         2 → onConsumedWindowInsetsChanged 的 composed 修饰符
 *         3 → windowInsetsPadding 的 composed 修饰符
 *         4 → textFieldMinSize 的布局测量
 *         5 → textFieldMinSize 的 composed 修饰符
 *         6 → selectionMagnifier 的 composed 修饰符
 *         7 → textFieldMagnifier 的 composed 修饰符
 *         8 → materializerOf
 *         其他 → 分享卡片内容
 */

class ComposeLambdaDispatcher(
    @JvmField val captured: Any?,
    @JvmField val kind: Int
) : kotlin.jvm.internal.Lambda<Any?>(3), q4.f_2<Any?, Any?, Any?, Any?> {

    /**
     * 布局测量：kind = 0 或 textFieldMinSize（kind = 4）。
     */
    fun measure(
        measureScope: z0.o0_2,
        measurable: z0.k0_2,
        constraintPacked: Long
    ): z0.m0_2 {
        // Neither measuring path reports any alignment lines, so both pass this empty map to
        // measureScope.l0.
        val alignmentLines = emptyMap<AlignmentLine, Int>()
        // Only kind 0 takes the first branch. Every other kind falls to the branch that casts
        // captured as i2_2, which in practice is kind 4 as routed by invoke, so calling measure
        // with any other kind fails on that cast.
        return when (kind) {
            0 -> {
                // The child is measured with the incoming packed constraint unchanged. The
                // reported dimensions come straight from placeable.e and placeable.f with no
                // adjustment.
                val placeable = measurable.b(constraintPacked)
                a0.j_2.y(captured)
                if (measureScope.r()) {
                    val width = placeable.e
                    throw NullPointerException()
                }
                measureScope.l0(
                    placeable.e,
                    placeable.f,
                    alignmentLines,
                    k.e_2(placeable, 0)
                )
            }

            else -> {
                // 按最小尺寸约束测量
                androidx.compose.foundation.layout.c_2.b(f0.l_2.b, 0.0f, 3)
                // minSize packs two 32-bit values into one Long: the upper half comes from shr 32
                // and the lower half from masking with 0xffffffff. For example, minSize = (120L
                // shl 32) or 48L gives 120 to the first p4.a_2.e0 call and 48 to the second. Each
                // half is paired with two values read from constraintPacked before t1.a_2.a builds
                // the constraint the child is measured with.
                val minSize = (captured as i2_2).f
                val place = measurable.b(
                    t1.a_2.a(
                        constraintPacked,
                        p4.a_2.e0((minSize shr 32).toInt(), t1.a_2.j(constraintPacked), t1.a_2.h(constraintPacked)), 0,
                        p4.a_2.e0((minSize and 0xffffffffL).toInt(), t1.a_2.i(constraintPacked), t1.a_2.g(constraintPacked)), 0, 10
                    )
                )
                // As in kind 0, the reported size is taken from the e and f fields, here of the
                // child measured under the rebuilt constraint.
                measureScope.l0(place.e, place.f, alignmentLines, k.e_2(place, 6))
            }
        }
    }

    /**
     * composed 修饰符的内容：kind = 2, 3, 5, 6, 7。
     */
    fun composeContent(
        modifier: f0.o_2,
        composer: Composer,
        changed: Int
    ): f0.o_2 {
        // Kinds 2, 3 and 5 ignore the incoming modifier and return a new one; only kinds 6 and 7
        // build on it. Any kind not matched here lands in the last branch and casts captured as
        // r1_2.
        return when (kind) {
            2 -> {
                // Each branch opens an outer replaceable group and closes it just before
                // returning. The trace start and end calls are paired the same way and run only
                // while tracing is active, so the two checks must stay symmetric.
                composer.startReplaceableGroup(-1608161351)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        -1608161351,
                        changed,
                        -1,
                        "androidx.compose.foundation.layout.onConsumedWindowInsetsChanged.<anonymous> (WindowInsetsPadding.kt:125)"
                    )
                }

                // The captured callback is the only remember key. A new q.u_2 is built when
                // composer.changed reports a different callback, or on first composition when
                // rememberedValue returns Composer.Empty. Otherwise the stored instance is reused,
                // so the returned modifier keeps its identity across recompositions with the same
                // callback.
                val onConsumedInsetsChanged = captured as q4.c_2<*, *>
                composer.startReplaceableGroup(1157296644)
                val keyChanged = composer.changed(onConsumedInsetsChanged)
                val cached = composer.rememberedValue()
                val remembered: q.u_2
                if (keyChanged || cached === Composer.Companion.Empty) {
                    val created = q.u_2(onConsumedInsetsChanged)
                    composer.updateRememberedValue(created)
                    remembered = created
                } else {
                    remembered = cached as q.u_2
                }
                // The inner remember group closes before the outer one; swapping these two end
                // calls would unbalance the group stack.
                composer.endReplaceableGroup()

                val result = remembered
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                composer.endReplaceableGroup()
                result
            }

            3 -> {
                composer.startReplaceableGroup(-1415685722)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        -1415685722,
                        changed,
                        -1,
                        "androidx.compose.foundation.layout.windowInsetsPadding.<anonymous> (WindowInsetsPadding.kt:61)"
                    )
                }

                // This uses the same remember pattern as kind 2, keyed only on the captured b1_2.
                // A cached q.e0_2 is returned while that value is unchanged.
                val insets = captured as b1_2
                composer.startReplaceableGroup(1157296644)
                val keyChanged = composer.changed(insets)
                val cached = composer.rememberedValue()
                val remembered: q.e0_2
                if (keyChanged || cached === Composer.Companion.Empty) {
                    val created = q.e0_2(insets)
                    composer.updateRememberedValue(created)
                    remembered = created
                } else {
                    remembered = cached as q.e0_2
                }
                composer.endReplaceableGroup()

                val result = remembered
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                composer.endReplaceableGroup()
                result
            }

            5 -> {
                composer.startReplaceableGroup(1582736677)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        1582736677,
                        changed,
                        -1,
                        "androidx.compose.foundation.text.textFieldMinSize.<anonymous> (TextFieldSize.kt:38)"
                    )
                }

                // Three composition locals are read on every pass before any remember, so a change
                // to density, font resolver or layout direction is seen immediately. The captured
                // h1.e0_2 is the base style.
                val density = composer.consume(w1_2.e) as t1.b_2
                val fontResolver = composer.consume(w1_2.h) as m1.d_2
                val layoutDir = composer.consume(w1_2.k) as t1.k_2
                val textStyle = captured as h1.e0_2

                // remember(textStyle, layoutDirection)
                composer.startReplaceableGroup(511388516)
                // Using or instead of || makes both changed calls run every time. Both keys are
                // therefore compared and recorded on each composition, even when the first one
                // already differs.
                val flag1 = composer.changed(textStyle) or composer.changed(layoutDir)
                val cached1 = composer.rememberedValue()
                val resolvedStyle: h1.e0_2
                if (flag1 || cached1 === Composer.Companion.Empty) {
                    // x7.e_2.n0 runs only on first composition or when the captured style or
                    // layoutDir changed; otherwise the previous resolvedStyle is reused.
                    val s = x7.e_2.n0(textStyle, layoutDir)
                    composer.updateRememberedValue(s)
                    resolvedStyle = s
                } else {
                    resolvedStyle = cached1 as h1.e0_2
                }
                composer.endReplaceableGroup()

                // remember(fontResolver, resolvedStyle)
                composer.startReplaceableGroup(511388516)
                val flag2 = composer.changed(fontResolver) or composer.changed(resolvedStyle)
                val cached2 = composer.rememberedValue()
                val fontVal: State<*>
                if (flag2 || cached2 === Composer.Companion.Empty) {
                    // Null parts of resolvedStyle.a fall back to fixed values: a null c becomes
                    // m1.l_2.h, a null d becomes 0 and a null e becomes 1. fontResolver must be an
                    // m1.f_2, and it returns the State whose value is read below.
                    val fontList = resolvedStyle.a.f
                    val weight = resolvedStyle.a.c ?: m1.l_2.h
                    val style = resolvedStyle.a.d?.a ?: 0
                    val synthetic = resolvedStyle.a.e?.a ?: 1
                    val f = (fontResolver as m1.f_2).b(fontList, weight, style, synthetic)
                    composer.updateRememberedValue(f)
                    fontVal = f
                } else {
                    fontVal = cached2 as State<*>
                }
                composer.endReplaceableGroup()

                // 创建最小尺寸参数对象
                composer.startReplaceableGroup(-492369756)
                // This group has no keys, so the i2_2 object is created once and afterwards
                // mutated in place. Its first f is computed from the captured textStyle, not from
                // resolvedStyle.
                val cached3 = composer.rememberedValue()
                val params: i2_2
                if (cached3 === Composer.Companion.Empty) {
                    // currentFont is read here only when params is first built; the comparison
                    // below reads fontVal.value again on every pass.
                    val currentFont = fontVal.value
                    val newParams = i2_2()
                    newParams.a = layoutDir
                    newParams.b = density
                    newParams.c = fontResolver
                    newParams.d = textStyle
                    newParams.e = currentFont
                    newParams.f = v1_2.b(textStyle, density, fontResolver)
                    composer.updateRememberedValue(newParams)
                    params = newParams
                } else {
                    params = cached3 as i2_2
                }
                composer.endReplaceableGroup()

                // 字段比较 + 更新
                val currentFont = fontVal.value
                // This check runs on every composition. layoutDir is compared by identity and the
                // rest by equals, and a mismatch in any of the five refreshes all of them and
                // recomputes f from resolvedStyle. On first composition params.d holds textStyle,
                // so this block rewrites f at once whenever resolvedStyle differs from it.
                if (layoutDir !== params.a || density != params.b || fontResolver != params.c
                    || resolvedStyle != params.d || currentFont != params.e
                ) {
                    params.a = layoutDir
                    params.b = density
                    params.c = fontResolver
                    params.d = resolvedStyle
                    params.e = currentFont
                    params.f = v1_2.b(resolvedStyle, density, fontResolver)
                }

                // A fresh kind-4 instance of this class is created on each composition, capturing
                // the same params object. Because params is mutated rather than replaced, its
                // measure step reads the f set above.
                val result = androidx.compose.ui.layout.a_2.g(f0.l_2.b, ComposeLambdaDispatcher(params, 4))
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                composer.endReplaceableGroup()
                result
            }

            6 -> {
                composer.startReplaceableGroup(-1914520728)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        -1914520728,
                        changed,
                        -1,
                        "androidx.compose.foundation.text.selection.selectionMagnifier.<anonymous> (SelectionManager.android.kt:45)"
                    )
                }

                // Density is read on every pass and is one of the two keys of the g1_2 lambda
                // remembered below.
                val density = composer.consume(w1_2.e) as t1.b_2

                // remember { mutableStateOf(0) }
                composer.startReplaceableGroup(-492369756)
                // The state starts as t1.j_2(0L) and is remembered without keys. The same
                // MutableState therefore survives recompositions and is shared by both lambdas
                // built below.
                val cached1 = composer.rememberedValue()
                val companion = Composer.Companion
                val magnifierCenterState: MutableState<t1.j_2>
                if (cached1 === companion.Empty) {
                    val state = SnapshotStateKt.`mutableStateOf$default`(
                        t1.j_2(0L), null, 2, null
                    )
                    composer.updateRememberedValue(state)
                    magnifierCenterState = state
                } else {
                    magnifierCenterState = cached1 as MutableState<t1.j_2>
                }
                composer.endReplaceableGroup()

                val manager = captured as d1_2

                // This lambda is not remembered: a new MultiTaskLambda over the captured d1_2 and
                // the shared state is built on each composition.
                val getValueLambda = MultiTaskLambda(6, manager, magnifierCenterState)

                composer.startReplaceableGroup(714923067)
                // The g1_2 lambda is rebuilt only when the state object or density changes. Since
                // the state is remembered without keys, only a density change replaces it while
                // this group stays in place.
                val keyChanged = composer.changed(magnifierCenterState) or composer.changed(density)
                val cached2 = composer.rememberedValue()
                val getMagnifierCenterLambda: q4.c_2<*, *>
                if (keyChanged || cached2 === companion.Empty) {
                    val created = g1_2(density, magnifierCenterState, 1)
                    composer.updateRememberedValue(created)
                    getMagnifierCenterLambda = created
                } else {
                    getMagnifierCenterLambda = cached2 as q4.c_2<*, *>
                }
                composer.endReplaceableGroup()

                val magnifierStyle = v0_2.a

                // The two lambdas are combined by k.m_2 and added to the incoming modifier through
                // p4.a_2.i0. Unlike kinds 2, 3 and 5, this branch keeps the chain it was given.
                val result = p4.a_2.i0(
                    modifier,
                    k.m_2(getValueLambda, getMagnifierCenterLambda)
                )
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                composer.endReplaceableGroup()
                result
            }

            else -> {
                /**
                 * 与 kind=6 相同，但捕获文本框的选择管理器，remember 的组键和 lambda 种类不同。
                 */
                composer.startReplaceableGroup(1980580247)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        1980580247,
                        changed,
                        -1,
                        "androidx.compose.foundation.text.selection.textFieldMagnifier.<anonymous> (TextFieldSelectionManager.android.kt:45)"
                    )
                }

                val density = composer.consume(w1_2.e) as t1.b_2

                // remember { mutableStateOf(0) }
                composer.startReplaceableGroup(-492369756)
                val cached1 = composer.rememberedValue()
                val companion = Composer.Companion
                val magnifierCenterState: MutableState<t1.j_2>
                if (cached1 === companion.Empty) {
                    val state = SnapshotStateKt.`mutableStateOf$default`(
                        t1.j_2(0L), null, 2, null
                    )
                    composer.updateRememberedValue(state)
                    magnifierCenterState = state
                } else {
                    magnifierCenterState = cached1 as MutableState<t1.j_2>
                }
                composer.endReplaceableGroup()

                // This branch is reached by kind 7 and by any kind not matched earlier, so
                // captured must be an r1_2 here.
                val manager = captured as r1_2

                val getValueLambda = MultiTaskLambda(7, manager, magnifierCenterState)

                composer.startReplaceableGroup(-233457119)
                // As in kind 6, both changed calls run every time, and the lambda is rebuilt only
                // when the state or density differs.
                val keyChanged = composer.changed(magnifierCenterState) or composer.changed(density)
                val cached2 = composer.rememberedValue()
                val getMagnifierCenterLambda: q4.c_2<*, *>
                if (keyChanged || cached2 === companion.Empty) {
                    // Uses variant 3 of g1_2, while kind 6 uses 1. The kind passed to MultiTaskLambda above
                    // also differs, with 7 here and 6 there.
                    val created = g1_2(density, magnifierCenterState, 3)
                    composer.updateRememberedValue(created)
                    getMagnifierCenterLambda = created
                } else {
                    getMagnifierCenterLambda = cached2 as q4.c_2<*, *>
                }
                composer.endReplaceableGroup()

                val magnifierStyle = v0_2.a
                // The incoming modifier is extended the same way as in kind 6, using this branch's
                // own pair of lambdas.
                val result = p4.a_2.i0(
                    modifier,
                    k.m_2(getValueLambda, getMagnifierCenterLambda)
                )
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                composer.endReplaceableGroup()
                result
            }
        }
    }

    /**
     * p1, p2 and p3 are cast according to kind. A wrong argument type for the chosen kind fails
     * with ClassCastException at the cast.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            1 -> {
                // Crossfade 内容：返回捕获的对象
                val scope = p1 as Transition.Segment<*>
                val composer = p2 as Composer
                val intBits = (p3 as Number).toInt()

                composer.startReplaceableGroup(438406499)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        438406499, intBits, -1,
                        "androidx.compose.animation.Crossfade.<anonymous>.<anonymous>.<anonymous> (Crossfade.kt:129)"
                    )
                }
                // The segment in p1 does not affect the result. captured is returned as a
                // FiniteAnimationSpec, and intBits reaches only the trace start.
                val content = captured as FiniteAnimationSpec<*>
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                composer.endReplaceableGroup()
                content
            }

            // p3 arrives boxed, and its a field is read as the packed Long that measure expects.
            // Kind 4 then takes measure's second branch.
            4 -> measure(p1 as z0.o0_2, p2 as z0.k0_2, (p3 as t1.a_2).a)

            8 -> {
                // materializerOf：把修饰符写入节点，并在需要时更新组合键哈希
                val updater = (p1 as SkippableUpdater<Composer>).unbox_impl()
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()

                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        -1586257396, changed, -1,
                        "androidx.compose.ui.layout.materializerOf.<anonymous> (Layout.kt:203)"
                    )
                }
                // The hash is read before the updater group opens. The modifier held in captured
                // is passed with the same composer through p4.a_2.c1 before being written to the
                // node.
                val hash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                val modifier = p4.a_2.c1(composer, captured as f0.o_2)

                updater.startReplaceableGroup(509942095)
                val nodeComposer: Composer = Updater.constructor_impl(updater)
                // The modifier is written on every call through b1.k_2.c; the key hash below is
                // written only when needed.
                Updater.set_impl_2(nodeComposer, modifier, b1.k_2.c)
                val setKeyHash = b1.k_2.f

                // The hash is written only while the node is being inserted or when the stored
                // value differs. For example, a stored 57 against a current 57 skips the write,
                // while a stored 42 against 57 calls a0.j_2.t.
                if (nodeComposer.getInserting() || nodeComposer.rememberedValue() != hash) {
                    a0.j_2.t(hash, nodeComposer, hash, setKeyHash)
                }

                updater.endReplaceableGroup()
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                // Kind 8 returns Unit; its only effect is the node update.
                Unit
            }

            0 -> measure(p1 as z0.o0_2, p2 as z0.k0_2, (p3 as t1.a_2).a)

            2 -> composeContent(p1 as f0.o_2, p2 as Composer, (p3 as Number).toInt())

            3 -> composeContent(p1 as f0.o_2, p2 as Composer, (p3 as Number).toInt())

            5 -> composeContent(p1 as f0.o_2, p2 as Composer, (p3 as Number).toInt())

            6 -> composeContent(p1 as f0.o_2, p2 as Composer, (p3 as Number).toInt())

            7 -> composeContent(p1 as f0.o_2, p2 as Composer, (p3 as Number).toInt())

            else -> {
                /**
                 * 分享卡片内容：
                 *   1. 标题行：站点图标（无图标时显示名称首字）+ 站点名称
                 *   2. 文章列表
                 *   3. 底部行：应用图标 + 生成说明 + 时间
                 */
                val scope = p1 as q.s_2
                // captured must be an ArticleSummary. The card is one outer column holding a
                // header row, a spacer, a column of articles and a footer row.
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()

                // The whole card is skipped only when changed masked with 0x51 leaves exactly 16
                // and the composer allows skipping. For example, changed = 16 or 18 both give 16
                // and skip, while changed = 0 gives 0 and the card is composed again.
                if ((changed and 0x51) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -313118012, changed, -1,
                            "me.example.nowinnews.presentation.hot.compoments.SharedCard.<anonymous> (CardShareDialog.kt:140)"
                        )
                    }

                    val modifierCompanion = f0.l_2.b
                    // This modifier goes only to the outer column. The article list and the
                    // footer's inner column use the bare f0.l_2.b companion.
                    val modifier = androidx.compose.foundation.layout.b_2.l(modifierCompanion, 0.0f, 12.0f, 0.0f, 6.0f, 5)
                    val articleSummary = captured as ArticleSummary

                    // Column(Top, Start)
                    composer.startReplaceableGroup(-483455358)
                    val verticalArrangement = q.i_2.c
                    val startAlignment = f0.a_2.k
                    // verticalArrangement and startAlignment are reused for the article list
                    // column, and the footer's inner column passes the same q.i_2.c arrangement.
                    val columnMeasure = q.r_2.a(verticalArrangement, startAlignment, composer, 0)
                    composer.startReplaceableGroup(-1323940314)
                    val columnKey = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val columnProps = composer.getCurrentCompositionLocalMap()
                    val nodeFactory = b1.k_2.b
                    val columnContent = androidx.compose.ui.layout.a_2.i(modifier)

                    // Every node in this card follows the same steps. The applier is checked, a
                    // reusable node is started, and the node is created when inserting or reused
                    // otherwise. Then the measure policy and locals are set, the key hash is
                    // written if needed, the modifier's content function runs, and the content
                    // group opens. Each endNode must come after its content group closes.
                    if (composer.getApplier() !is Applier<*>) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }

                    // The outer column sets each property through Updater.set_impl_2 directly. The
                    // nested row, box and list pass the same setters to a0.j_2.i instead.
                    val colNodeComposer = Updater.constructor_impl(composer)
                    val setMeasurePolicy = b1.k_2.e
                    Updater.set_impl_2(colNodeComposer, columnMeasure, setMeasurePolicy)
                    val setLocalMap = b1.k_2.d
                    Updater.set_impl_2(colNodeComposer, columnProps, setLocalMap)
                    val setKeyHash = b1.k_2.f
                    // This follows the same insertion-or-mismatch rule as kind 8: the column's
                    // hash is rewritten only when the node is new or its stored hash differs.
                    if (colNodeComposer.getInserting() || colNodeComposer.rememberedValue() != columnKey) {
                        a0.j_2.t(columnKey, colNodeComposer, columnKey, setKeyHash)
                    }

                    // The function returned by a_2.i takes a boxed SkippableUpdater, the composer
                    // and a changed mask, the same argument shape that kind 8 of invoke unpacks.
                    columnContent.invoke(
                        SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 0
                    )
                    composer.startReplaceableGroup(2058660585)

                    // --- 标题行 ---
                    val centerVertically = f0.a_2.j
                    val fullWidth = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f)
                    // These spacing values are reused below. narrowSpacing, which is 4, goes to
                    // the site name, the spacer and both footer texts, and wideSpacing, which is
                    // 16, goes to the footer row.
                    val wideSpacing = 16.0f
                    val narrowSpacing = 4.0f
                    val rowModifier = androidx.compose.foundation.layout.b_2.j(fullWidth, wideSpacing, narrowSpacing)

                    // Row(Start, CenterVertically)
                    composer.startReplaceableGroup(693286680)
                    // The header row measure is built from q.i_2.a and centerVertically with 48 as
                    // the mask; the footer row repeats this exact call.
                    val rowMeasure = q.s0_2.a(q.i_2.a, centerVertically, composer, 48)
                    composer.startReplaceableGroup(-1323940314)
                    val rowKey = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val rowProps = composer.getCurrentCompositionLocalMap()
                    val rowContent = androidx.compose.ui.layout.a_2.i(rowModifier)

                    if (composer.getApplier() !is Applier<*>) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }

                    val rowNodeComposer = a0.j_2.i(composer, rowMeasure, setMeasurePolicy, rowProps, setLocalMap)
                    if (rowNodeComposer.getInserting() || rowNodeComposer.rememberedValue() != rowKey) {
                        a0.j_2.t(rowKey, rowNodeComposer, rowKey, setKeyHash)
                    }

                    rowContent.invoke(
                        SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 0
                    )
                    composer.startReplaceableGroup(2058660585)
                    val rowScope = u0_2.a
                    // An empty iconUrl selects the letter box, and any non-empty string goes to
                    // the request branch.
                    val iconLength = articleSummary.iconUrl.length
                    val contentScale = z0.k_2.a
                    if (iconLength == 0) {
                        // 无图标：在圆角背景中显示名称首字
                        composer.startReplaceableGroup(-651303342)
                        // The two branches open groups with different keys. Switching between an
                        // empty and a non-empty iconUrl therefore drops the other branch's nodes
                        // and remembered values instead of reusing them.
                        val centerAlignment = f0.a_2.g
                        val iconModifier = androidx.compose.ui.draw.a_2.b(
                            androidx.compose.foundation.layout.c_2.i(modifierCompanion, 24.0f),
                            RoundedCornerShape(8.dp)
                        )
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(
                                -561618718, 0, -1,
                                "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:86)"
                            )
                        }
                        // The colour scheme is read from d0.a0_2.a between a paired trace start
                        // and end. Its y field is then passed with RectangleShape to
                        // androidx.compose.foundation.a_2.c on top of iconModifier.
                        val colorScheme = composer.consume(d0.a0_2.a) as d0.y_2
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd()
                        }
                        val boxModifier = androidx.compose.foundation.a_2.c(iconModifier, colorScheme.y, RectangleShape)

                        // Box(Center)
                        composer.startReplaceableGroup(733328855)
                        // The box measure uses centerAlignment and false with 6 as the mask, and
                        // its node follows the same create-or-reuse steps as the row.
                        val boxMeasure = q.n_2.c(centerAlignment, false, composer, 6)
                        composer.startReplaceableGroup(-1323940314)
                        val boxKey = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                        val boxProps = composer.getCurrentCompositionLocalMap()
                        val boxContent = androidx.compose.ui.layout.a_2.i(boxModifier)

                        if (composer.getApplier() !is Applier<*>) {
                            ComposablesKt.invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }

                        val boxNodeComposer = a0.j_2.i(composer, boxMeasure, setMeasurePolicy, boxProps, setLocalMap)
                        if (boxNodeComposer.getInserting() || boxNodeComposer.rememberedValue() != boxKey) {
                            a0.j_2.t(boxKey, boxNodeComposer, boxKey, setKeyHash)
                        }

                        boxContent.invoke(
                            SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 0
                        )
                        composer.startReplaceableGroup(2058660585)
                        // first() throws NoSuchElementException on an empty string, so this branch
                        // requires a non-empty name. For a name such as "Tech", the box shows "T".
                        val initial = articleSummary.name.first().toString()
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(
                                -942794935, 0, -1,
                                "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:94)"
                            )
                        }
                        val typography = composer.consume(g3_2.a) as f3_2
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd()
                        }
                        // The initial and the site name both start from typography.j through
                        // h1.e0_2.a. Only the m1.l_2 argument differs: g here and j for the name.
                        val initialStyle = h1.e0_2.a(16777211, 0L, 0L, 0L, 0L, null, typography.j, null, m1.l_2.g, null)
                        d3_2.b(
                            initial, null, 0L, 0L, null, null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null,
                            initialStyle, composer, 0, 0, 65022
                        )
                        // These calls close, in order, the box content group, the box node, its
                        // setup group, the Box group and the branch group opened at the top of
                        // this branch.
                        composer.endReplaceableGroup()
                        composer.endNode()
                        composer.endReplaceableGroup()
                        composer.endReplaceableGroup()
                        composer.endReplaceableGroup()
                    } else {
                        // 有图标：加载站点图标
                        composer.startReplaceableGroup(-651302665)
                        // The request builder is created from the Context read through f1_2.b.
                        // iconUrl is assigned to its c field, and b() is called before a() builds
                        // the request.
                        val requestBuilder = g_2(composer.consume(f1_2.b) as Context)
                        requestBuilder.c = articleSummary.iconUrl
                        requestBuilder.b()
                        val request = requestBuilder.a()
                        // The placeholder is the baseline_public_24 drawable loaded through
                        // x7.e_2.h0. It is passed to p4.a_2.c with the request and the same
                        // modifier chain the letter box uses.
                        val placeholder = x7.e_2.h0(R.drawable.baseline_public_24, composer, 0)
                        p4.a_2.c(
                            request,
                            androidx.compose.ui.draw.a_2.b(
                                androidx.compose.foundation.layout.c_2.i(modifierCompanion, 24.0f),
                                RoundedCornerShape(8.dp)
                            ),
                            placeholder,
                            composer
                        )
                        composer.endReplaceableGroup()
                    }

                    // 站点名称
                    val siteName = articleSummary.name
                    // The site name follows the icon in both branches and gets narrowSpacing as
                    // the first value passed to b_2.l.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -942794935, 0, -1,
                            "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:94)"
                        )
                    }
                    val typography = composer.consume(g3_2.a) as f3_2
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                    val nameStyle = h1.e0_2.a(16777211, 0L, 0L, 0L, 0L, null, typography.j, null, m1.l_2.j, null)
                    d3_2.b(
                        siteName,
                        androidx.compose.foundation.layout.b_2.l(modifierCompanion, narrowSpacing, 0.0f, 0.0f, 0.0f, 14),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, composer, 48, 0,
                        65532
                    )
                    androidx.compose.foundation.layout.b_2.b(q.t0_2.a(rowScope, modifierCompanion, 1.0f), composer, 0)

                    // These calls close the header row: its content group, its node, its setup
                    // group and the outer Row group.
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()

                    // Spacer
                    androidx.compose.foundation.layout.b_2.b(
                        androidx.compose.foundation.layout.c_2.f(modifierCompanion, narrowSpacing),
                        composer,
                        6
                    )

                    // --- 文章列表 ---
                    composer.startReplaceableGroup(-483455358)
                    // The article list repeats the outer column's arrangement and alignment on a
                    // node with no extra modifier.
                    val listMeasure = q.r_2.a(verticalArrangement, startAlignment, composer, 0)
                    composer.startReplaceableGroup(-1323940314)
                    val listKey = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val listProps = composer.getCurrentCompositionLocalMap()
                    val listContent = androidx.compose.ui.layout.a_2.i(modifierCompanion)

                    if (composer.getApplier() !is Applier<*>) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }

                    val listNodeComposer = a0.j_2.i(composer, listMeasure, setMeasurePolicy, listProps, setLocalMap)
                    if (listNodeComposer.getInserting() || listNodeComposer.rememberedValue() != listKey) {
                        a0.j_2.t(listKey, listNodeComposer, listKey, setKeyHash)
                    }

                    listContent.invoke(
                        SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 0
                    )
                    composer.startReplaceableGroup(2058660585)
                    // The loop has its own group and passes no key per article, so articleItem
                    // calls are matched by position inside this group.
                    composer.startReplaceableGroup(-1270055970)
                    val articles = articleSummary.articles
                    for (article in articles) {
                        ArticleItems.articleItem(article, composer, 0)
                    }
                    // These calls close the loop group, the list content group, the list node and
                    // the list's two setup groups.
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()

                    // --- 底部行 ---
                    val footerModifier = androidx.compose.foundation.layout.b_2.j(
                        androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f), 14.0f, wideSpacing
                    )
                    // The footer row uses the same measure call as the header row. Its modifier
                    // passes 14 and wideSpacing to b_2.j instead of wideSpacing and narrowSpacing.
                    composer.startReplaceableGroup(693286680)
                    val footerMeasure = q.s0_2.a(q.i_2.a, centerVertically, composer, 48)
                    composer.startReplaceableGroup(-1323940314)
                    val footerKey = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val footerProps = composer.getCurrentCompositionLocalMap()
                    // The footer factory and setters read the same b1.k_2 members already held in
                    // nodeFactory, setMeasurePolicy, setLocalMap and setKeyHash.
                    val footerNodeFactory = b1.k_2.b
                    val footerContent = androidx.compose.ui.layout.a_2.i(footerModifier)

                    if (composer.getApplier() !is Applier<*>) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(footerNodeFactory)
                    } else {
                        composer.useNode()
                    }

                    val footerNodeComposer = Updater.constructor_impl(composer)
                    val footerSetMeasurePolicy = b1.k_2.e
                    Updater.set_impl_2(footerNodeComposer, footerMeasure, footerSetMeasurePolicy)
                    val footerSetLocalMap = b1.k_2.d
                    Updater.set_impl_2(footerNodeComposer, footerProps, footerSetLocalMap)
                    val footerSetKeyHash = b1.k_2.f
                    if (footerNodeComposer.getInserting() || footerNodeComposer.rememberedValue() != footerKey) {
                        a0.j_2.t(footerKey, footerNodeComposer, footerKey, footerSetKeyHash)
                    }

                    footerContent.invoke(
                        SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 0
                    )
                    composer.startReplaceableGroup(2058660585)
                    // The launcher icon from R.mipmap.ic_launcher comes first in the footer, drawn
                    // with the contentScale read earlier from z0.k_2.a.
                    androidx.compose.foundation.a_2.b(
                        x7.e_2.h0(R.mipmap.ic_launcher, composer, 0), null,
                        androidx.compose.foundation.layout.c_2.i(modifierCompanion, 28.0f), null, contentScale, 0.0f,
                        null, composer, 25016, 104
                    )

                    // Column(Top, Start)：生成说明 + 时间
                    composer.startReplaceableGroup(-483455358)
                    // The inner column stacks the note text above the formatted time, and both get
                    // narrowSpacing through b_2.l.
                    val infoMeasure = q.r_2.a(q.i_2.c, startAlignment, composer, 0)
                    composer.startReplaceableGroup(-1323940314)
                    val infoKey = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val infoProps = composer.getCurrentCompositionLocalMap()
                    val infoContent = androidx.compose.ui.layout.a_2.i(modifierCompanion)

                    if (composer.getApplier() !is Applier<*>) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(footerNodeFactory)
                    } else {
                        composer.useNode()
                    }

                    val infoNodeComposer =
                        a0.j_2.i(composer, infoMeasure, footerSetMeasurePolicy, infoProps, footerSetLocalMap)
                    if (infoNodeComposer.getInserting() || infoNodeComposer.rememberedValue() != infoKey) {
                        a0.j_2.t(infoKey, infoNodeComposer, infoKey, footerSetKeyHash)
                    }

                    infoContent.invoke(
                        SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 0
                    )
                    composer.startReplaceableGroup(2058660585)
                    // The note and the time both take field l of the typography from d0.e0_2.g.
                    // Only the note is given the colour read from d0.e0_2.f.
                    val noteStyle = d0.e0_2.g(composer, 0).l
                    val noteColor = d0.e0_2.f(composer).a
                    d3_2.b(
                        "\u5361\u7247\u7531\u5c0f\u9c7c\u62a5App\u751f\u6210",
                        androidx.compose.foundation.layout.b_2.l(modifierCompanion, narrowSpacing, 0.0f, 0.0f, 0.0f, 14),
                        noteColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noteStyle, composer,
                        54, 0, 65528
                    )
                    // Only the first article's publishedAt is shown, formatted with
                    // DateFormats.DEFAULT_FORMAT. An empty articles collection makes this index
                    // throw, so the card expects at least one article.
                    val timeText = ArticleUtils.formatDate(articles[0].publishedAt, DateFormats.DEFAULT_FORMAT)
                    val timeStyle = d0.e0_2.g(composer, 0).l
                    d3_2.b(
                        timeText,
                        androidx.compose.foundation.layout.b_2.l(modifierCompanion, narrowSpacing, 0.0f, 0.0f, 0.0f, 14),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, timeStyle, composer, 48, 0,
                        65532
                    )
                    // These twelve end calls close, in order, the info column, the footer row and
                    // the outer column, four calls each. Each block mirrors the starts opened for
                    // that layout, so removing or reordering any of them unbalances the group
                    // stack.
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()

                    // The trace end runs only on the composed path, matching the trace start
                    // inside the same else block.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
                // Unit is returned whether the card was skipped or composed.
                Unit
            }
        }
    }
}
