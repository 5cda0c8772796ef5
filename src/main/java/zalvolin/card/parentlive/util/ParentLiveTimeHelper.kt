/*
 * Runs a TimeTicker built with 1000 that starts as soon as the helper is constructed and feeds two
 * stored callbacks. Every 30th tick runs the action from setOnHideListener, but only while the
 * context activity is on top; every other tick runs the action from setOnShowListener. In phase 4,
 * or phase 3 with a start time, the first tick stops the ticker instead. reset stops and drops the
 * ticker, so it cannot be restarted.
 */
package zalvolin.card.parentlive.util

import android.content.Context
import com.zebra.android.common.base.YtkActivity
import com.zebra.android.common.util.TimeTicker
import unnamed.ActivityManager2
import unnamed.AnimationCallbacks

class ParentLiveTimeHelper(
    private val phase: Int?,
    private val startMillis: Long?,
    private val context: Context
) : AnimationCallbacks {


    private var ticker: TimeTicker? = null

    private var tickAction: (() -> Unit)? = null
    private var periodicAction: (() -> Unit)? = null

    private var tickCount: Int = 0

    init{
        ticker = TimeTicker(1000).apply {
            onTick = {
                if((startMillis != null && phase != null && phase == 3) || (phase != null && phase == 4)){
                    // Phase 4 alone, or phase 3 with a non-null startMillis, stops ticking before
                    // either action can run.
                    ticker?.stop()
                }else{
                    // Every 30th tick runs the periodic action, the other ticks run the tick action
                    tickCount = (tickCount + 1) % 30
                    // The count runs 1, 2 … 29, then wraps to 0 on the 30th tick, and repeats.
                    if(tickCount == 0){
                        // The context must be a YtkActivity, or this cast throws on each 30th
                        // tick.
                        if (ActivityManager2.getInstance().isTopActivity(context as YtkActivity)) {
                            periodicAction?.invoke()
                        }
                    }else{
                        tickAction?.invoke()
                    }
                }
            }
            start()
        }
    }

    override fun setOnShowListener(listener: (() -> Unit)?) {
        this.tickAction = listener
    }

    override fun setOnHideListener(listener: (() -> Unit)?) {
        this.periodicAction = listener
    }



    override fun reset() {
        ticker?.stop()
        ticker = null
    }
}
