/*
 * Wraps a no-argument action as a Runnable so it can be posted to a view or handler; run only
 * invokes the stored action.
 */
package unnamed

import android.view.KeyEvent

import androidx.appcompat.widget.AppCompatTextView

import com.vallenix.android.zebraenglish.exhibit.activity.SingleVideoActivity
import com.vallenix.android.zebraenglish.picbook.activity.LandscapePreReadActivity

import kotlin.jvm.functions.Function0

import galrinia.chn.leaf.ChnLeafItemView

class ActionRunnable6(private val r: Function0<Unit>) : Runnable {
    /**
     * The lambda captures target and kind, so the cast happens when run is called: 0 expects a
     * text view, 1 the pre-read activity, and any other value the video activity.
     */
    constructor(target: KeyEvent.Callback, kind: Int) : this({
        when (kind) {
            0 -> ChnLeafItemView.updateText(target as AppCompatTextView) // target = textView
            1 -> (target as LandscapePreReadActivity).getPageView().post(DispatchRunnable(target, 2))  // target = LandscapePreReadActivity
            else -> SingleVideoActivity.handlePendingTask(target as SingleVideoActivity) // target = SingleVideoActivity
        }
    })

    override fun run() {
        this.r.invoke()
    }
}
