package unnamed

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/** Takes every touch, so nothing under the view gets it. */
class BlockingTouchListener : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean = true
}
