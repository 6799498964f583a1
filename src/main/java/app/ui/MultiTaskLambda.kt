/*
 * A single zero-argument function object whose behaviour is picked by the integer kind fixed at
 * construction; receiver and payload are untyped operands that each branch casts to the types that
 * kind expects. invoke is the entry point: some kinds compute and return a value inline, kinds 6
 * and 7 go through computeOffset and wrap its Long in l0.c_2, and the remaining kinds run
 * invokeAction and return Unit. invokeAction returns nothing, so its results come back only
 * through the Ref objects, states or callbacks held in the operands. A receiver or payload of the
 * wrong type for its kind fails with ClassCastException at the cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class,
    androidx.compose.foundation.ExperimentalFoundationApi::class, androidx.compose.foundation.text.InternalFoundationTextApi::class)

package app.ui

import androidx.compose.foundation.relocation.BringIntoViewRequesterNode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.unit.toSize
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import kotlinx.serialization.internal.ObjectSerializer
import a0.a
import a0.b
import a0.d
import a0.f
import a0.h
import a0.j
import a0.n
import androidx.activity.e
import app.article.ArticleUtils
import me.pelnelor.nowinnews.domain.model.Article
import androidx.compose.ui.node.d
import androidx.compose.ui.node.e
import androidx.compose.ui.node.z
import androidx.compose.ui.platform.a
import androidx.compose.ui.platform.e
import androidx.compose.ui.platform.g
import androidx.compose.ui.platform.h
import androidx.compose.ui.platform.i
import androidx.compose.ui.platform.j
import androidx.compose.ui.platform.k
import androidx.compose.ui.semantics.a
import androidx.compose.ui.semantics.c
import androidx.compose.ui.semantics.g
import androidx.navigation.compose.b
import androidx.navigation.compose.e
import b1.D
import b1.E
import b1.F
import b1.F0
import b1.a
import b1.c0
import b1.e0
import b1.f0
import b1.g
import b1.h
import b1.i
import b1.j
import b1.l_3
import b1.q
import b1.s
import e5.c
import e5.d
import e5.f
import f1.f
import f1.g
import h1.a
import h1.e
import h1.g
import h1.i
import h1.j
import h1.l
import h5.a
import h5.m
import j0.t
import k0.D0
import l0.a
import l0.b
import l0.d
import n1.b
import n1.c
import n1.e
import s.a
import s.e
import t1.a
import u.e
import u.f
import y.a
import y.d
import y.u
import z0.D
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat as AndroidContentCaptureManager
import androidx.compose.ui.platform.u2
import androidx.compose.ui.platform.w2_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class MultiTaskLambda : Lambda<Any?>, () -> Any? {
  /**
   * super(0) declares arity zero, matching the () -> Any? interface; all three values are fixed
   * for the object's lifetime.
   */
  constructor(kind: Int, receiver: Any?, payload: Any?) : super(0) {
    this.kind = kind
    this.receiver = receiver
    this.payload = payload
  }
  /**
   * Builds the kind-12 form, whose walk over node's chain writes into ref.element.
   */
  constructor(node: androidx.compose.ui.node.a_2, ref: Ref.ObjectRef<*>) : this(12, ref, node)
  val kind: Int
  val receiver: Any?
  val payload: Any?

  fun invokeAction() {
    when (kind) {
      0 -> {
        // Kind 0 serves DisposableEffectNode.G, which reads ref.element only after b1.g_2.w has
        // run this object, so the value must be stored here before G continues.
        val r = receiver as Ref.ObjectRef<Any?>
        r.element = b1.g_2.p(payload as DisposableEffectNode, z0.z0_2.a)
      }
      4 -> {
        val newConfig = receiver as n1.a0_2
        val newT = newConfig.b
        val mutableState = payload as MutableState<n1.a0_2>
        // Writes newConfig only when it differs: if h1.d0_2.a accepts the two b values and the c
        // values are equal, the state keeps its current value.
        if (h1.d0_2.a(newT, mutableState.value.b)) {
          val oldC = mutableState.value.c
          if (newConfig.c == oldC) {
            return
          }
        }
        mutableState.value = newConfig
      }
      8 -> {
        val scrollObservationScope = receiver as u2
        val changedSincePreviousFrame = scrollObservationScope.i
        val c = scrollObservationScope.j
        val getScrollY = scrollObservationScope.g
        val sy = scrollObservationScope.h
        // Each delta is the provider's current value minus the value recorded last frame, or 0
        // when either is null; e.g. provider 120f and recorded g 100f give deltaSx 20f, which
        // triggers the report below.
        val deltaSx =
          if (changedSincePreviousFrame != null && getScrollY != null) {
            (changedSincePreviousFrame.a.invoke() as Number).toFloat() - getScrollY
          } else 0f
        val deltaSy =
          if (c != null && sy != null) {
            (c.a.invoke() as Number).toFloat() - sy
          } else 0f
        if (deltaSx != 0f || deltaSy != 0f) {
          val manager = payload as AndroidContentCaptureManager
          val rootId = manager.e.semanticsOwner.a().g
          var virtualId = scrollObservationScope.e
          // The root node is reported with the id -1.
          if (virtualId == rootId) {
            virtualId = -1
          }
          // After invalidating, the event is looked up in manager.g() by virtualId; manager.k is
          // called only when both the entry and its a.c exist.
          manager.e.invalidate()
          val changedEvent = manager.g().get(virtualId) as w2_2?
          if (changedEvent != null) {
            val semanticsNode = changedEvent.a
            val x = semanticsNode?.c
            if (x != null) {
              manager.k(x)
            }
          }
        }
        // The current values are recorded even when nothing changed, so the next frame compares
        // against this one; on a first frame with null g the delta is 0 and only the recording
        // happens.
        if (changedSincePreviousFrame != null) {
          scrollObservationScope.g = changedSincePreviousFrame.a.invoke() as Float?
        }
        if (c != null) {
          scrollObservationScope.h = c.a.invoke() as Float?
        }
      }
      9 -> {
        val onDraw = receiver as j0.c_2
        val aVar = payload as j0.d_2
        // Kind 9 calls the t callback held by onDraw with payload as its argument.
        onDraw.t.invoke(aVar)
      }
      10 -> {
        val ref = receiver as Ref.ObjectRef<Any?>
        val layoutNode = payload as k0.s_2
        // Kind 10 hands the result of D0 back to the caller through ref.
        ref.element = layoutNode.D0()
      }
      12 -> {
        val node = payload as androidx.compose.ui.node.a_2
        val ref = receiver as Ref.ObjectRef<f1.i_2>
        val mNodes = node.z
        // Walks the semantics nodes of the chain and merges them into the configuration.
        if ((mNodes.e.h and 8) != 0) {
          var current: f0.n_2? = mNodes.d
          while (current != null) {
            if ((current.g and 8) != 0) {
              var next: f0.n_2? = current
              var stack: MutableVector<f0.n_2>? = null
              while (next != null) {
                if (next is b1.x1_2) {
                  val x1 = next
                  // A node whose e0 returns true replaces ref.element with a fresh f1.i_2 with g
                  // set, so later nodes write into that object; f0 then sets f on whatever
                  // ref.element currently is, before c0 receives it.
                  if (x1.e0()) {
                    val config = f1.i_2()
                    ref.element = config
                    config.g = true
                  }
                  if (x1.f0()) {
                    ref.element.f = true
                  }
                  x1.c0(ref.element)
                } else if ((next.g and 8) != 0 && next is b1.o_2) {
                  // For an o_2 node, children from s along j with bit 8 are counted. E.g. children
                  // A (bit set), B (not), C (bit set): A becomes next, then C pushes A and C onto
                  // stack and clears next, and with count 2 next is taken from b1.g_2.f(stack).
                  var count = 0
                  var child = next.s
                  while (child != null) {
                    if ((child.g and 8) != 0) {
                      count++
                      if (count == 1) {
                        next = child
                      } else {
                        if (stack == null) {
                          stack = MutableVector<f0.n_2>(16)
                        }
                        if (next != null) {
                          stack.add(next)
                          next = null
                        }
                        stack.add(child)
                      }
                    }
                    child = child.j
                  }
                  // With exactly one matching child the walk descends straight into it without
                  // touching stack.
                  if (count == 1) continue
                }
                next = b1.g_2.f(stack)
              }
            }
            current = current.i
          }
        }
      }
      13 -> {
        val delegate = receiver as b1.q0_2
        val placementScope = delegate.a().q?.l_3 ?: b1.g_2.z(delegate.a).placementScope
        val layoutNodeWrapper = payload as b1.o0_2
        val placementAnimationParams = layoutNodeWrapper.D
        // Without D the coordinator is placed through z0.a1_2.d at E and F; with D, z0.a1_2.k also
        // receives D.
        if (placementAnimationParams == null) {
          val coordinator = delegate.a()
          z0.a1_2.d(coordinator, layoutNodeWrapper.E, layoutNodeWrapper.F)
        } else {
          val coordinator = delegate.a()
          z0.a1_2.k(
            coordinator,
            layoutNodeWrapper.E,
            layoutNodeWrapper.F,
            placementAnimationParams,
          )
        }
      }
      14 -> {
        // This kind's body named ui classes that no library version here has; it was dropped.
      }
      15 -> {
        val lambda = receiver as b1.h1_2
        val canvas = payload as Canvas
        // Kind 15 passes the canvas to F0 on receiver.
        lambda.F0(canvas)
      }
      16 -> {
        val navigator = receiver as androidx.navigation.compose.i_2
        val backStackEntry = payload as NavBackStackEntry
        // Kind 16 passes the back-stack entry and false to e on the state returned by
        // navigator.b().
        navigator.b().e(backStackEntry, false)
      }
      21 -> {
        val obj = receiver as Context
        // Kind 21 opens the article's url with receiver as the Context; kind 25 does the same with
        // a plain String.
        ArticleUtils.openUrl(obj, (payload as Article).url)
      }
      22 -> {
        val qVar = receiver as (Any?) -> Any?
        val result = payload as Article
        // Kind 22 hands only the article's url, not the article, to the callback.
        qVar.invoke(result.url)
      }
      23 -> {
        // Kind 23 runs receiver first, then payload.
        val lambda2 = receiver as () -> Any?
        lambda2.invoke()
        (payload as () -> Any?).invoke()
      }
      24 -> {
        val scope = receiver as CoroutineScope
        val hVar = payload as u.i0_2
        // Nothing runs for this kind beyond the casts.
      }
      25 -> {
        val obj = receiver as Context
        val str = payload as String
        ArticleUtils.openUrl(obj, str)
      }
      else -> {
        val hVar = receiver as (Any?) -> Any?
        // Nothing runs in this fallback beyond the cast.
      }
    }
  }

  // Computes the packed offset for the dragged selection handle, or l0.c_2.d when there is none.
  fun computeOffset(): Long {
    // Kind 6 takes the first branch; every other kind, including 7 from invoke, takes the second
    // and casts receiver to a0.r1_2.
    when (kind) {
      6 -> {
        val pageState = receiver as a0.d1_2
        val selectionState = payload as MutableState<*>
        val coordinates = (selectionState.value as t1.j_2).a
        val hasSelection: a0.t_2? = pageState.f()
        // With a selection, SelectionStart uses its a and SelectionEnd its b through a0.f1_2.b;
        // Cursor throws, and a null d() or no selection gives l0.c_2.d.
        val type =
          if (hasSelection != null) {
            when (pageState.d()) {
              y.u0_2.SelectionStart ->
                a0.f1_2.b(
                  pageState,
                  coordinates,
                  hasSelection.a,
                )
              y.u0_2.SelectionEnd ->
                a0.f1_2.b(
                  pageState,
                  coordinates,
                  hasSelection.b,
                )
              y.u0_2.Cursor ->
                throw IllegalStateException("SelectionContainer does not support cursor")
              null -> l0.c_2.d
            }
          } else {
            l0.c_2.d
          }
        return type
      }
      else -> {
        val actions = receiver as a0.r1_2
        val selectionState2 = payload as MutableState<*>
        val layoutCoordinates = (selectionState2.value as t1.j_2).a
        val measurer: l0.c_2? = actions.h()
        if (measurer != null) {
          val result: y.j2_2? = actions.d
          val result2: y.q1_2? = result?.a
          val selectable2: h1.e_2? = result2?.a
          // No offset is computed for missing or empty text.
          if (selectable2 != null && selectable2.a.length != 0) {
            // j().b packs two ints in one Long: the high half is used for Cursor and
            // SelectionStart, the low half for SelectionEnd; e.g. (5L shl 32) or 9L gives 5 or 9.
            val mode =
              when (actions.n.value as y.u0_2?) {
                y.u0_2.Cursor,
                y.u0_2.SelectionStart -> {
                  val end2 = actions.j().b
                  end2 shr 32
                }
                y.u0_2.SelectionEnd -> {
                  actions
                    .j()
                    .b and 0xffffffffL
                }
                null -> return l0.c_2.d
              }
            val i: Int = mode.toInt()
            val combinedSelection = actions.d
            if (combinedSelection != null) {
              val selectable5: y.k2_2? = combinedSelection.d()
              if (selectable5 != null) {
                val selectable4: h1.e_2? = actions.d?.a?.a
                if (selectable4 != null) {
                  // The index from actions.b.b is clamped to the text; with length 10 a mapped 12
                  // becomes 10.
                  val i3 = actions.b.b(i).coerceIn(0, selectable4.a.length)
                  val d = l0.c_2.d(selectable5.d(measurer.a))
                  val selectable6 = selectable5.a
                  val i4 = selectable6.g(i3)
                  val a2 = selectable6.i(i4)
                  val b = selectable6.j(i4)
                  // d is clamped between the i4 bounds a2 and b, with min and max so either order
                  // works.
                  val x = d.coerceIn(Math.min(a2, b), Math.max(a2, b))
                  // If d lies further from the clamped x than half of the high 32 bits of
                  // layoutCoordinates, no offset is returned; e.g. high half 40 gives limit 20,
                  // and d 100 against x 70 is 30 away, so the result is l0.c_2.d.
                  if (!(Math.abs(d - x) > (layoutCoordinates shr 32).toInt() / 2)) {
                    val g = selectable6.l(i4)
                    // The second value is the midpoint of l(i4) and e(i4); g 10 and e 30 give 20,
                    // passed with x to b7.x_2.v.
                    return b7.x_2.v(x, (selectable6.e(i4) - g) / 2 + g)
                  }
                }
              }
            }
          }
        }
        return l0.c_2.d
      }
    }
  }

  override fun invoke(): Any? {
    return when (kind) {
      0 -> {
        invokeAction()
        Unit
      }
      1 -> {
        val value = (receiver as State<*>).value as s.k_2
        val scope = payload as s.o0_2
        // Kind 1 reads the state's current value on every call, builds t.t0_2 from the scope's
        // IntRange state and that value, and returns the s.o_2 built from them; kind 2 does the
        // same with u types.
        val transition = t.t0_2(scope.a.e.value as IntRange, value)
        s.o_2(scope, value, transition)
      }
      2 -> {
        val value = (receiver as State<*>).value as u.s_2
        val scope = payload as u.i0_2
        val transition = t.t0_2(scope.e.f.value as IntRange, value)
        u.u_2(scope, value, transition)
      }
      3 -> {
        val bounds = receiver as l0.d_2?
        var rect: l0.d_2? = null
        // Kind 3 returns the given bounds when present; otherwise a rect from l0.c_2.b with the
        // size of the node's layout coordinates, or null while there are none.
        if (bounds == null) {
          val w = (payload as BringIntoViewRequesterNode).layoutCoordinates
          if (w != null) {
            val size = w.size.toSize().packedValue
            rect = b7.x_2.A(l0.c_2.b, size)
          }
        } else {
          rect = bounds
        }
        rect
      }
      4 -> {
        invokeAction()
        Unit
      }
      5 -> {
        val onAction = (receiver as y.j2_2).u
        val action = (payload as n1.o_2).e
        // Kind 5 passes n1.n_2 wrapping the payload's e to the receiver's u callback and always
        // returns true.
        onAction.invoke(n1.n_2(action))
        true
      }
      6 -> {
        // Kinds 6 and 7 share computeOffset, which switches on kind again, and wrap the packed
        // Long in l0.c_2.
        val offset = computeOffset()
        l0.c_2(offset)
      }
      7 -> {
        val offset = computeOffset()
        l0.c_2(offset)
      }
      8 -> {
        invokeAction()
        Unit
      }
      9 -> {
        invokeAction()
        Unit
      }
      10 -> {
        invokeAction()
        Unit
      }
      12 -> {
        invokeAction()
        Unit
      }
      13 -> {
        invokeAction()
        Unit
      }
      14 -> {
        invokeAction()
        Unit
      }
      15 -> {
        invokeAction()
        Unit
      }
      16 -> {
        invokeAction()
        Unit
      }
      17 -> {
        // Kind 17 passes receiver as a String, e5.i_2.d, an empty e5.e_2 array and a b1.e1_2 built
        // from the serializer to p4.a_2.N.
        p4.a_2.N(
          receiver as String,
          e5.i_2.d,
          arrayOf<e5.e_2>(),
          b1.e1_2(payload as ObjectSerializer<*>, 15),
        )
      }
      18 -> {
        val str = receiver as e5.e_2
        val b = payload as h5.b_2
        // Kind 18 maps keys to element indices through i5.l_2.a. When b.a.m is set and kind is
        // e5.g_2.b, keys are lowercased with Locale.ROOT so the result does not depend on the
        // device locale; e.g. element 2 named Title adds title to 2.
        val createDefaultArgs = LinkedHashMap<String, Int>()
        val attributesArg = b.a.m && str.kind == e5.g_2.b
        i5.l_2.c(str, b)
        for (i in 0..< str.c()) {
          val q = str.f(i)
          val arrayList = ArrayList<Any?>()
          for (obj2 in q) {
            if (obj2 is h5.e_2) {
              arrayList.add(obj2)
            }
          }
          // Names are taken only when element i has exactly one h5.e_2 annotation; zero or several
          // are skipped.
          val firstOrNull = (if (arrayList.size == 1) arrayList.get(0) else null) as h5.e_2?
          if (firstOrNull != null) {
            val names = firstOrNull.names
            if (names != null) {
              for (element in names) {
                val key2 = if (attributesArg) element.lowercase(Locale.ROOT) else element
                i5.l_2.a(createDefaultArgs, str, key2, i)
              }
            }
          }
          // The element's own name is added only in the lowercasing case.
          val key3 = if (attributesArg) str.d(i).lowercase(Locale.ROOT) else null
          if (key3 != null) {
            i5.l_2.a(createDefaultArgs, str, key3, i)
          }
        }
        // When nothing was collected a shared empty map is returned instead of the empty
        // LinkedHashMap.
        if (createDefaultArgs.isEmpty()) emptyMap<String, Int>() else createDefaultArgs
      }
      19 -> {
        val str2 = receiver as e5.e_2
        val count = str2.c()
        // With a count of 0 the empty array is returned.
        val names = arrayOfNulls<String>(count)
        if (count > 0) {
          str2.d(0)
          a0.j_2.y(payload)
          throw NullPointerException()
        }
        names
      }
      20 -> {
        val factory = receiver as (() -> Any?)?
        if (factory != null) {
          val handler = factory.invoke() as CreationExtras?
          if (handler != null) {
            return handler
          }
        }
        (payload as androidx.activity.n_2).e()
      }
      21 -> {
        invokeAction()
        Unit
      }
      22 -> {
        invokeAction()
        Unit
      }
      23 -> {
        invokeAction()
        Unit
      }
      24 -> {
        invokeAction()
        Unit
      }
      25 -> {
        invokeAction()
        Unit
      }
      else -> {
        invokeAction()
        Unit
      }
    }
  }

}
