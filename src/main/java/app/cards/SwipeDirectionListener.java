/*
 * h0 calls the callback with true when l0.c_2.e of the offered value is positive and false when it
 * is negative. At zero, or when the value is NaN and both comparisons fail, no callback is made,
 * and every path returns l0.c_2.b.
 */
package app.cards;

import kotlin.jvm.functions.Function1;

// Reports the sign of the vertical scroll delta to the callback.
public final class SwipeDirectionListener implements v0.a_2 {
    public final Function1 callback;

    public SwipeDirectionListener(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final long h0(int source, long available) {
        boolean positive;
        Function1 function1;
        if (l0.c_2.e(available) > 0.0f) {
            function1 = this.callback;
            positive = true;
        } else if (!(l0.c_2.e(available) < 0.0f)) {
            return l0.c_2.b;
        } else {
            function1 = this.callback;
            positive = false;
        }
        function1.invoke(Boolean.valueOf(positive));
        int ignored = l0.c_2.e;
        return l0.c_2.b;
    }
}
