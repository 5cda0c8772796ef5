/*
 * Forwards touches on the view to its hosting Activity's dispatchTouchEvent, and reports unhandled
 * when the view's context is not an Activity.
 */
package unnamed

import android.app.Activity
import android.view.MotionEvent
import android.view.View

class ActivityTouchDispatcher : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return if (v.context is Activity) {
            (v.context as Activity).dispatchTouchEvent(event)
        } else {
            false
        }
    }
}
