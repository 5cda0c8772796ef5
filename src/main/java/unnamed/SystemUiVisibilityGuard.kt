/*
 * Listener that ignores the reported visibility and writes the flags held in systemUiVisibilityRef
 * back to the window's decor view.
 */
package unnamed

import android.view.View
import android.view.Window
import kotlin.jvm.internal.Ref

class SystemUiVisibilityGuard(val window: Window, val systemUiVisibilityRef: Ref.IntRef) :
    View.OnSystemUiVisibilityChangeListener {
    override fun onSystemUiVisibilityChange(visibility: Int) {
        window.decorView.systemUiVisibility = systemUiVisibilityRef.element
    }
}
