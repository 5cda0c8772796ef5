/*
 * Global layout listener that records a view's size on the first layout pass and calls
 * resizeAction whenever a later pass changes that size. The sizes live in shared IntRefs, so the
 * caller can read or reset them.
 */
package unnamed

import android.view.View
import android.view.ViewTreeObserver
import kotlin.jvm.internal.Ref

class GlobalLayoutResizeListener(val activityHeightRef: Ref.IntRef, val activityWidthRef: Ref.IntRef,
                                 val onInit: (() -> Unit)?, val view: View, val resizeAction: () -> Unit) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        when {
            // Both refs at zero marks the first pass: onInit runs and the size is stored without
            // calling resizeAction. A view that lays out at 0x0 keeps this branch active.
            activityHeightRef.element == 0 && activityWidthRef.element == 0 -> {
                onInit?.invoke()
                activityHeightRef.element = view.height
                activityWidthRef.element = view.width
            }

            // For example, a stored 1080x2200 that lays out at 1080x1500 triggers resizeAction.
            // The new size then becomes the baseline, so that size does not fire again.
            view.height != activityHeightRef.element || view.width != activityWidthRef.element -> {
                resizeAction()
                activityHeightRef.element = view.height
                activityWidthRef.element = view.width
            }
        }
    }
}
