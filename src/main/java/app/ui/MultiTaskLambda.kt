@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class,
    androidx.compose.foundation.ExperimentalFoundationApi::class, androidx.compose.foundation.InternalFoundationApi::class, androidx.compose.foundation.text.InternalFoundationTextApi::class)

package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.compose.ui.platform.ScrollObservationScope as u2
import androidx.compose.ui.platform.SemanticsNodeWithAdjustedBounds as w2_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import androidx.activity.ComponentActivity
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListItemProviderImpl
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridItemProviderImpl
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
import androidx.compose.foundation.relocation.BringIntoViewRequesterNode
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.TextDelegate
import androidx.compose.foundation.text.TextFieldState
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.getMagnifierCenter
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawModifierNodeImpl
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.LayoutNodeLayoutDelegate
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.pop
import androidx.compose.ui.node.requireOwner
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator
import androidx.lifecycle.viewmodel.CreationExtras
import app.article.ArticleUtils
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.internal.JsonException
import kotlinx.serialization.json.internal.namingStrategy
import me.pelnelor.nowinnews.domain.model.Article


/**
 * Runs one of many small actions chosen by kind; receiver and payload are cast to whatever that
 * kind expects, so a mismatched pair throws ClassCastException when the lambda runs.
 */
class MultiTaskLambda : Lambda<Any?>, () -> Any? {
  constructor(kind: Int, receiver: Any?, payload: Any?) : super(0) {
    this.kind = kind
    this.receiver = receiver
    this.payload = payload
  }
  /**
   * Always builds kind 12, with the ref as receiver and the node as payload.
   */
  constructor(node: LayoutNode, ref: Ref.ObjectRef<*>) : this(12, ref, node)
  val kind: Int
  val receiver: Any?
  val payload: Any?

  fun invokeAction() {
    when (kind) {
      0 -> {
        val r = receiver as Ref.ObjectRef<Any?>
        r.element = (payload as DisposableEffectNode).currentValueOf(LocalPinnableContainer)
      }
      4 -> {
        val newConfig = receiver as TextFieldValue
        val newT = newConfig.selection
        val mutableState = payload as MutableState<TextFieldValue>
        // Writes the state only when b differs by h1.d0_2.a or c differs, so an equal
        // configuration causes no state change.
        if (newT == mutableState.value.selection) {
          val oldC = mutableState.value.composition
          if (newConfig.composition == oldC) {
            return
          }
        }
        mutableState.value = newConfig
      }
      8 -> {
        val scrollObservationScope = receiver as u2
        val changedSincePreviousFrame = scrollObservationScope.horizontalScrollAxisRange
        val c = scrollObservationScope.verticalScrollAxisRange
        val getScrollY = scrollObservationScope.oldXValue
        val sy = scrollObservationScope.oldYValue
        // A delta is 0 when either the getter or the last stored value is missing, so the first
        // frame never reports a scroll.
        val deltaSx =
          if (changedSincePreviousFrame != null && getScrollY != null) {
            (changedSincePreviousFrame.value.invoke() as Number).toFloat() - getScrollY
          } else 0f
        val deltaSy =
          if (c != null && sy != null) {
            (c.value.invoke() as Number).toFloat() - sy
          } else 0f
        if (deltaSx != 0f || deltaSy != 0f) {
          val manager = payload as AndroidComposeViewAccessibilityDelegateCompat
          val rootId = manager.view.semanticsOwner.unmergedRootSemanticsNode.id
          var virtualId = scrollObservationScope.semanticsNodeId
          // The root node is reported with the id -1.
          if (virtualId == rootId) {
            virtualId = -1
          }
          // Invalidation happens before the lookup, so the entry read below is taken after it.
          manager.view.invalidate()
          val changedEvent = manager.currentSemanticsNodes.get(virtualId) as w2_2?
          if (changedEvent != null) {
            val semanticsNode = changedEvent.semanticsNode
            val x = semanticsNode?.layoutNode
            if (x != null) {
              manager.notifySubtreeAccessibilityStateChangedIfNeeded(x)
            }
          }
        }
        // The last values are stored even when nothing changed, so the next frame measures from
        // this frame.
        if (changedSincePreviousFrame != null) {
          scrollObservationScope.oldXValue = changedSincePreviousFrame.value.invoke() as Float?
        }
        if (c != null) {
          scrollObservationScope.oldYValue = c.value.invoke() as Float?
        }
      }
      9 -> {
        val onDraw = receiver as CacheDrawModifierNodeImpl
        val aVar = payload as CacheDrawScope
        onDraw.block.invoke(aVar)
      }
      10 -> {
        val ref = receiver as Ref.ObjectRef<Any?>
        val layoutNode = payload as FocusTargetNode
        ref.element = layoutNode.fetchFocusProperties()
      }
      12 -> {
        val node = payload as LayoutNode
        val ref = receiver as Ref.ObjectRef<SemanticsConfiguration>
        val mNodes = node.nodes
        // Walks the semantics nodes of the chain and merges them into the configuration.
        if ((mNodes.head.aggregateChildKindSet and 8) != 0) {
          var current: Modifier.Node? = mNodes.tail
          while (current != null) {
            if ((current.kindSet and 8) != 0) {
              var next: Modifier.Node? = current
              // The stack is allocated only when a node has two or more flagged children.
              var stack: MutableVector<Modifier.Node>? = null
              while (next != null) {
                if (next is SemanticsModifierNode) {
                  val x1 = next
                  // When e0 is true a fresh configuration replaces ref.element, and later nodes
                  // merge into that one.
                  if (x1.shouldClearDescendantSemantics) {
                    val config = SemanticsConfiguration()
                    ref.element = config
                    config.isClearingSemantics = true
                  }
                  if (x1.shouldMergeDescendantSemantics) {
                    ref.element.isMergingSemanticsOfDescendants = true
                  }
                  with(x1) { ref.element.applySemantics() }
                } else if ((next.kindSet and 8) != 0 && next is DelegatingNode) {
                  // A single flagged child is followed directly; with several, the pending node
                  // and each later child go on the stack.
                  var count = 0
                  var child = next.delegate
                  while (child != null) {
                    if ((child.kindSet and 8) != 0) {
                      count++
                      if (count == 1) {
                        next = child
                      } else {
                        if (stack == null) {
                          stack = MutableVector<Modifier.Node>(16)
                        }
                        if (next != null) {
                          stack.add(next)
                          next = null
                        }
                        stack.add(child)
                      }
                    }
                    child = child.child
                  }
                  // Continues with the lone child without consulting the stack.
                  if (count == 1) continue
                }
                // Resumes from what b1.g_2.f returns for the stack; the inner loop ends when that
                // is null.
                next = stack.pop()
              }
            }
            current = current.parent
          }
        }
      }
      13 -> {
        val delegate = receiver as LayoutNodeLayoutDelegate
        val placementScope = delegate.outerCoordinator.wrappedBy?.placementScope ?: delegate.layoutNode.requireOwner().placementScope
        val layoutNodeWrapper = payload as LayoutNodeLayoutDelegate.MeasurePassDelegate
        val placementAnimationParams = layoutNodeWrapper.placeOuterCoordinatorLayerBlock
        // Without animation parameters the position is placed with d; otherwise k also receives
        // the parameters.
        if (placementAnimationParams == null) {
          val coordinator = delegate.outerCoordinator
          with(placementScope) { coordinator.place(layoutNodeWrapper.placeOuterCoordinatorPosition, layoutNodeWrapper.placeOuterCoordinatorZIndex) }
        } else {
          val coordinator = delegate.outerCoordinator
          with(placementScope) { coordinator.placeWithLayer(
            layoutNodeWrapper.placeOuterCoordinatorPosition,
            layoutNodeWrapper.placeOuterCoordinatorZIndex,
            placementAnimationParams,
          ) }
        }
      }
      15 -> {
        val lambda = receiver as NodeCoordinator
        val layoutNodeLayoutDelegate = payload as Canvas
        lambda.drawContainedDrawModifiers(layoutNodeLayoutDelegate)
      }
      16 -> {
        val navigator = receiver as DialogNavigator
        val backStackEntry = payload as NavBackStackEntry
        navigator.state.popWithTransition(backStackEntry, false)
      }
      21 -> {
        val obj = receiver as Context
        ArticleUtils.openUrl(obj, (payload as Article).url)
      }
      22 -> {
        val qVar = receiver as (Any?) -> Any?
        val result = payload as Article
        qVar.invoke(result.url)
      }
      23 -> {
        val lambda2 = receiver as () -> Any?
        lambda2.invoke()
        (payload as () -> Any?).invoke()
      }
      24 -> {
        val scope = receiver as CoroutineScope
        val hVar = payload as LazyGridState
        scope.launch(block = f6.e_2(hVar, null) as suspend CoroutineScope.() -> Unit)
      }
      25 -> {
        val obj = receiver as Context
        val str = payload as String
        ArticleUtils.openUrl(obj, str)
      }
      else -> {
        // Every kind without its own branch here lands in this fallback.
        val hVar = receiver as (Any?) -> Any?
        hVar.invoke(i6.c_2(payload as Context))
      }
    }
  }

  // Computes the packed offset for the dragged selection handle, or l0.c_2.d when there is none.
  fun computeOffset(): Long {
    when (kind) {
      6 -> {
        val pageState = receiver as SelectionManager
        val selectionState = payload as MutableState<*>
        val coordinates = (selectionState.value as IntSize).packedValue
        val hasSelection: Selection? = pageState.selection
        val type =
          if (hasSelection != null) {
            when (pageState.draggingHandle) {
              Handle.SelectionStart ->
                getMagnifierCenter(
                  pageState,
                  IntSize(coordinates),
                  hasSelection.start,
                ).packedValue
              Handle.SelectionEnd ->
                getMagnifierCenter(
                  pageState,
                  IntSize(coordinates),
                  hasSelection.end,
                ).packedValue
              // Cursor handles are rejected for this kind.
              Handle.Cursor ->
                throw IllegalStateException("SelectionContainer does not support cursor")
              null -> Offset.Unspecified.packedValue
            }
          } else {
            Offset.Unspecified.packedValue
          }
        return type
      }
      else -> {
        val actions = receiver as TextFieldSelectionManager
        val selectionState2 = payload as MutableState<*>
        val layoutCoordinates = (selectionState2.value as IntSize).packedValue
        val measurer: Offset? = actions.currentDragPosition
        if (measurer != null) {
          val result: TextFieldState? = actions.state
          val result2: TextDelegate? = result?.textDelegate
          val selectable2: AnnotatedString? = result2?.text
          // An empty or missing text yields no offset.
          if (selectable2 != null && selectable2.text.length != 0) {
            val mode =
              when (actions.draggingHandle) {
                Handle.Cursor,
                Handle.SelectionStart -> {
                  val end2 = actions.value.selection.packedValue
                  // b packs two offsets: start in the upper 32 bits and end in the lower 32;
                  // cursor uses the start. For b = (3 shl 32) or 7, start is 3 and end is 7.
                  end2 shr 32
                }
                Handle.SelectionEnd -> {
                  actions
                    .value
                    .selection.packedValue and 0xffffffffL
                }
                null -> return Offset.Unspecified.packedValue
              }
            val i: Int = mode.toInt()
            val combinedSelection = actions.state
            if (combinedSelection != null) {
              val selectable5: TextLayoutResultProxy? = combinedSelection.layoutResult
              if (selectable5 != null) {
                val selectable4: AnnotatedString? = actions.state?.textDelegate?.text
                if (selectable4 != null) {
                  // Keeps the offset within 0..length, so an out-of-range mapped index cannot
                  // reach the layout queries.
                  val i3 = actions.offsetMapping.originalToTransformed(i).coerceIn(0, selectable4.text.length)
                  val d = selectable5.translateDecorationToInnerCoordinates(measurer).x
                  val selectable6 = selectable5.value
                  val i4 = selectable6.getLineForOffset(i3)
                  val a2 = selectable6.getLineLeft(i4)
                  val b = selectable6.getLineRight(i4)
                  // The position is clamped to the horizontal span of line i4, whichever of a2 and
                  // b is smaller.
                  val x = d.coerceIn(Math.min(a2, b), Math.max(a2, b))
                  // If clamping moved the position by more than half the width (upper 32 bits), no
                  // offset is returned; a width of 200 gives a limit of 100.
                  if (!(Math.abs(d - x) > (layoutCoordinates shr 32).toInt() / 2)) {
                    val g = selectable6.getLineTop(i4)
                    // The vertical value is the midpoint between l and e of the line: with l = 10
                    // and e = 30 it is 20.
                    return Offset(x, (selectable6.getLineBottom(i4) - g) / 2 + g).packedValue
                  }
                }
              }
            }
          }
        }
        return Offset.Unspecified.packedValue
      }
    }
  }

  /**
   * Action kinds return Unit, kinds 6 and 7 wrap the packed offset in l0.c_2, and the rest return
   * their own value.
   */
  override fun invoke(): Any? {
    return when (kind) {
      0 -> {
        invokeAction()
        Unit
      }
      1 -> {
        val value = (receiver as State<*>).value as LazyListIntervalContent
        val scope = payload as LazyListState
        val transition = NearestRangeKeyIndexMap(scope.scrollPosition.nearestRangeState.value as IntRange, value)
        LazyListItemProviderImpl(scope, value, LazyItemScopeImpl(), transition)
      }
      2 -> {
        val value = (receiver as State<*>).value as LazyGridIntervalContent
        val scope = payload as LazyGridState
        val transition = NearestRangeKeyIndexMap(scope.scrollPosition.nearestRangeState.value as IntRange, value)
        LazyGridItemProviderImpl(scope, value, transition)
      }
      3 -> {
        val bounds = receiver as Rect?
        var rect: Rect? = null
        if (bounds == null) {
          val w = (payload as BringIntoViewRequesterNode).layoutCoordinates
          if (w != null) {
            val size = w.size.toSize()
            rect = Rect(Offset.Zero, size)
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
        val onAction = (receiver as TextFieldState).onImeActionPerformed
        val action = (payload as ImeOptions).imeAction
        onAction.invoke(action)
        // Always reports the action as handled.
        true
      }
      6 -> {
        val offset = computeOffset()
        Offset(offset)
      }
      7 -> {
        val offset = computeOffset()
        Offset(offset)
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
        buildSerialDescriptor(
          receiver as String,
          StructureKind.OBJECT,
          *arrayOf<SerialDescriptor>(),
          builder = { annotations = (payload as ObjectSerializer<*>)._annotations },
        )
      }
      18 -> {
        val str = receiver as SerialDescriptor
        val b = payload as Json
        val createDefaultArgs = LinkedHashMap<String, Int>()
        // Keys are lowercased only when both conditions hold; Locale.ROOT keeps the result
        // independent of the device locale.
        val attributesArg = b.configuration.decodeEnumsCaseInsensitive && str.kind == SerialKind.ENUM
        str.namingStrategy(b)
        for (i in 0..< str.elementsCount) {
          val q = str.getElementAnnotations(i)
          val arrayList = ArrayList<Any?>()
          for (obj2 in q) {
            if (obj2 is JsonNames) {
              arrayList.add(obj2)
            }
          }
          // Only an element with exactly one h5.e_2 annotation contributes names; none or several
          // are ignored.
          val firstOrNull = (if (arrayList.size == 1) arrayList.get(0) else null) as JsonNames?
          if (firstOrNull != null) {
            val names = firstOrNull.names
            if (names != null) {
              for (element in names) {
                val key2 = if (attributesArg) element.lowercase(Locale.ROOT) else element
                putOrThrow(createDefaultArgs, str, key2, i)
              }
            }
          }
          val key3 = if (attributesArg) str.getElementName(i).lowercase(Locale.ROOT) else null
          if (key3 != null) {
            putOrThrow(createDefaultArgs, str, key3, i)
          }
        }
        // An empty result is returned as the shared empty map instead of the new map.
        if (createDefaultArgs.isEmpty()) emptyMap<String, Int>() else createDefaultArgs
      }
      19 -> {
        val str2 = receiver as SerialDescriptor
        val count = str2.elementsCount
        val names = arrayOfNulls<String>(count)
        if (count > 0) {
          str2.getElementName(0)
          payload!!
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
        (payload as ComponentActivity).defaultViewModelCreationExtras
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

/**
 * The name map's putOrThrow (a local function of kotlinx-serialization-json's
 * buildDeserializationNamesMap): a name already taken by another element is an error.
 */
private fun putOrThrow(map: MutableMap<String, Int>, descriptor: SerialDescriptor, name: String, index: Int) {
  val entity = if (descriptor.kind == SerialKind.ENUM) "enum value" else "property"
  if (name in map) {
    throw JsonException(
      "The suggested name '$name' for $entity ${descriptor.getElementName(index)} is already one of the names for $entity " +
        "${descriptor.getElementName(map.getValue(name))} in $descriptor"
    )
  }
  map[name] = index
}
