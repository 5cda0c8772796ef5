/*
 * Casts an object to View.OnCapturedPointerListener; null passes through and any other type throws
 * ClassCastException.
 */
package unnamed;

import android.view.View;

public final class ListenerCaster {
    public static View.OnCapturedPointerListener asCapturedPointerListener(Object candidate) {
        return (View.OnCapturedPointerListener) candidate;
    }
}
