package app.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.PinnableContainer
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.observeReads
import kotlin.jvm.internal.Ref

class DisposableEffectNode : Modifier.Node(), CompositionLocalConsumerModifierNode, ObserverModifierNode {
  var handle: PinnableContainer.PinnedHandle? = null
  var active = false
  /**
   * Reads the current value through kind 0; only while active is the old handle released with b()
   * before the new one is started with a().
   */
  override fun onObservedReadsChanged() {
    val ref = Ref.ObjectRef<Any?>()
    observeReads(MultiTaskLambda(0, ref, this) as () -> Unit)
    val eVar = ref.element as PinnableContainer?
    if (active) {
      handle?.release()
      handle = eVar?.pin()
    }
  }

  /**
   * Releases any held handle and clears it.
   */
  public override fun onReset() {
    handle?.release()
    handle = null
  }
}
