package unnamed

import android.annotation.SuppressLint
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import valnerel.WorkbookCaptureGuidance

/**
 * Touches on the workbook camera preview go to the tap-to-focus gesture detector while guidance is
 * active; otherwise the preview handles them itself.
 */
internal class PreviewTouchListener(
    private val guidance: WorkbookCaptureGuidance,
    private val gestureDetector: GestureDetector
) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (!guidance.active) return false
        return gestureDetector.onTouchEvent(event)
    }
}
