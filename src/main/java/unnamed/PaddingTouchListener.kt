/*
 * A touch listener with two modes chosen by kind. Kind 0 tells gestures in a view's padding apart
 * from those in its content; any other kind hands the event to ConanLiveWebAppFragment.handleTouch
 * with a gesture detector.
 */
package unnamed

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.vallenix.zebra.live.module.webapppage.ConanLiveWebAppFragment
import kotlin.jvm.internal.Ref

class PaddingTouchListener(val kind: Int,
                           val state: Any,
                           val extra: Any)  : View.OnTouchListener {
    override fun onTouch(v: View, ev: MotionEvent): Boolean {
        when (kind) {
            0 -> {
                // The Ref keeps the down result alive until the matching up event.
                val downInside: Ref.BooleanRef = state as Ref.BooleanRef
                val onPaddingClick = extra as () -> Unit
                when (ev.action) {
                    MotionEvent.ACTION_DOWN -> {
                        val x = ev.x.toInt()
                        val y = ev.y.toInt()
                        // Content bounds include their edges; with width 100 and padding 10 on
                        // each side, x from 10 to 90 counts as inside.
                        downInside.element = x in v.paddingLeft..v.width - v.paddingRight &&
                                y in v.paddingTop..v.height - v.paddingBottom
                    }
                    MotionEvent.ACTION_UP -> {
                        val x = ev.x.toInt()
                        val y = ev.y.toInt()
                        val upInside = x in v.paddingLeft..v.width - v.paddingRight &&
                                y in v.paddingTop..v.height - v.paddingBottom
                        // Only a gesture that both starts and ends in the padding fires
                        // onPaddingClick; any other up triggers performClick.
                        if (!downInside.element && !upInside) {
                            onPaddingClick()
                        } else {
                            v.performClick()
                        }
                    }
                }
                // Mode 0 consumes every event, including moves and cancels.
                return true
            }
            else -> return ConanLiveWebAppFragment.handleTouch(
                state as ConanLiveWebAppFragment,
                extra as GestureDetector,
                v,
                ev
            )
        }
    }
}
