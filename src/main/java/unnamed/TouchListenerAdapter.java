/*
 * Touch listener that forwards each touch event to a stored two-argument function.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function2;

/**
 * Adapts a Kotlin lambda to a View.OnTouchListener interface.
 */
public final class TouchListenerAdapter implements View.OnTouchListener {
    public final Function2<? super View, ? super MotionEvent, Boolean> function;

    public TouchListenerAdapter(Function2<? super View, ? super MotionEvent, Boolean> function) {
        this.function = function;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        Function2 function = this.function;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        // The function's Boolean tells the view whether the touch was consumed; a null function
        // fails the check above, and a null result throws when it is unboxed.
        return (Boolean) function.invoke(view, event);
    }

}
