package unnamed

import android.view.View
import valnerel.WorkbookCaptureFragment

/**
 * End of the workbook capture screen's mask animation: masks faded out are hidden, the screen takes
 * input again, then [onEnd] runs.
 */
class MaskAnimationEndAction(
    private val masks: List<View>,
    private val fragment: WorkbookCaptureFragment,
    private val onEnd: () -> Unit,
    private val alpha: Float
) : Runnable {
    override fun run() {
        if (alpha == 0f) masks.forEach { it.visibility = View.INVISIBLE }
        fragment.interactionLocked = false
        onEnd()
    }
}
