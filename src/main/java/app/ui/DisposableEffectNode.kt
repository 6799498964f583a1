/*
 * Keeps at most one handle. G gets a value through a kind-0 MultiTaskLambda and, only while
 * active, calls b on the old handle, then calls a on the new one and stores it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package app.ui

import t.a
import t.b
import kotlin.jvm.internal.Ref

class DisposableEffectNode : f0.n_2(), b1.m_2, b1.k1_2 {
  var handle: t.a0_2? = null
  var active = false
  override fun G() {
    val ref = Ref.ObjectRef<Any?>()
    b1.g_2.w(this, MultiTaskLambda(0, ref, this))
    val eVar = ref.element as z0.y0_2?
    if (active) {
      handle?.b()
      // When the value is null the handle becomes null, so the next G or onReset has nothing to
      // call b on.
      handle = if (eVar != null) (eVar as t.a0_2).apply { a() } else null
    }
  }

  public override fun onReset() {
    handle?.b()
    handle = null
  }
}
