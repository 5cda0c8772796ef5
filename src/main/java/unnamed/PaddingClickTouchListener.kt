/*
 * Touch listener that tells a padding click from a normal click. A tap counts as a padding click
 * only when both the down and the up point fall outside the view's padding-inset content
 * rectangle.
 */
package unnamed

import android.view.MotionEvent
import android.view.View

import kotlin.jvm.internal.Ref

class PaddingClickTouchListener(
    val isDownInside: Ref.BooleanRef,
    val onPaddingClick: Function0<Unit>
) : View.OnTouchListener {

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        val action = motionEvent.action
        // Action 0 is ACTION_DOWN. The shared BooleanRef records whether the press landed inside
        // the content rectangle, edges included.
        if (action == 0) {
            val x = motionEvent.x.toInt()
            val y = motionEvent.y.toInt()
            val inside = !(x < view.paddingLeft || x > view.width - view.paddingRight || y < view.paddingTop || y > view.height - view.paddingBottom)
            isDownInside.element = inside
        } else if (action == 1) {
            val upX = motionEvent.x.toInt()
            val upY = motionEvent.y.toInt()
            // Action 1 is ACTION_UP. The condition reduces to "up outside and down outside", so a
            // press that starts inside always ends in performClick.
            if ((upX < view.paddingLeft || upX > view.width - view.paddingRight || upY < view.paddingTop || upY > view.height - view.paddingBottom || isDownInside.element) && !isDownInside.element) {
                onPaddingClick.invoke()
            } else {
                view.performClick()
            }
        }
        // Every event is reported as handled, including moves and cancels, which are otherwise
        // ignored.
        return true
    }
}
