/*
 * Paints an optional Android Drawable. e builds its long result from the drawable's intrinsic
 * width and height. f tints the drawable, sets its bounds from the scope and draws it onto a
 * canvas taken from the scope.
 */
package composables;

import android.graphics.drawable.Drawable;

import b7.x_2;

import l0.f_2;

import graphics.d_2;
import graphics.q_2;

import o0.g_2;

import p0.b_2;

import p4.a_2;

public final class DrawablePainter extends b_2 {
   public final Drawable drawable;
   public final long tintColor;

   public DrawablePainter(Drawable drawable, long tintColor) {
      this.drawable = drawable;
      this.tintColor = tintColor;
   }

   @Override
   public final long e() {
      Drawable drawable = this.drawable;

      float width;
      // A null drawable reports 0 for both width and height instead of failing.
      if (drawable != null) {
         width = (float)drawable.getIntrinsicWidth();
      } else {
         width = 0.0F;
      }

      float height;
      if (drawable != null) {
         height = (float)drawable.getIntrinsicHeight();
      } else {
         height = 0.0F;
      }

      return x_2.H(width, height);
   }

   @Override
   public final void f(g_2 scope) {
      a_2.V(scope, "<this>");
      Drawable drawable = this.drawable;
      // With no drawable nothing is drawn. The tint and bounds are set again before every draw
      // because Drawable.draw uses whatever bounds are current, and the float sizes are truncated
      // to int, so 10.7 becomes 10.
      if (drawable != null) {
         q_2 canvas = scope.B().a();
         drawable.setTint(androidx.compose.ui.graphics.a_2.s(this.tintColor));
         drawable.setBounds(0, 0, (int)f_2.d(scope.d()), (int)f_2.b(scope.d()));
         drawable.draw(d_2.a(canvas));
      }

   }
}
