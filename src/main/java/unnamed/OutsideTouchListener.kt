/*
 * Separates taps on a view's padding from taps on its content. On ACTION_DOWN it records whether
 * the touch started inside the content box, which is the view bounds minus padding with inclusive
 * edges. On ACTION_UP it calls onPaddingClick only if both the press and the release were outside
 * that box; otherwise it calls performClick. For example, with width 100 and 10 px padding on each
 * side, x = 90 counts as inside and x = 5 as outside.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import kotlin.jvm.internal.Ref

/**
 * The shared BooleanRef carries the down result over to the up event.
 */
class OutsideTouchListener(val isDownInside: Ref.BooleanRef, val onPaddingClick: () -> Unit) :
    View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                isDownInside.element = ((event.x.toInt() >= v.paddingLeft && event.x.toInt() <= v.width - v.paddingRight) &&
                        (event.y.toInt() >= v.paddingTop && event.y.toInt() <= v.height - v.paddingBottom))
            }
            MotionEvent.ACTION_UP -> {
                val isUpInside = ((event.x.toInt() >= v.paddingLeft && event.x.toInt() <= v.width - v.paddingRight) &&
                        (event.y.toInt() >= v.paddingTop && event.y.toInt() <= v.height - v.paddingBottom))
                if (!isDownInside.element && !isUpInside) {
                    onPaddingClick()
                } else {
                    v.performClick()
                }
            }
        }
        return true   // 堆控件和外界屏蔽触摸时间
    }
}
