/*
 * Single click listener that routes by mode to one of five actions on an untyped target. The mode
 * and the target type must match, or the cast throws ClassCastException. Modes 0 and else run
 * their action only if FastClickGuard reports no click within 300 ms. Mode 1 runs the retry
 * action, mode 2 posts a phone-login event, and mode 3 is set up only by the secondary
 * constructor.
 */
package unnamed

import android.view.View
import com.vallenix.android.zebraenglish.authlogin.activity.LoginGuidePhoneFragment
import com.vallenix.android.zebraenglish.ui.FailedTipView
import com.zebra.video.player.features.quality.Quality
import dormera.characterplay.CharacterOptimizePlayActivity
import galrinia.eng.sortordering.SpaceMultiLineView

class ClickActionHandler(target: Any, val mode: Int) : View.OnClickListener {
    /**
     * Wraps a quality callback as mode 3; that mode always reports QUALITY_SD on click, whatever
     * view was clicked.
     */
    constructor(onQualitySelected: (Quality) -> Unit): this(onQualitySelected, 3)
    val target = target

    override fun onClick(view: View) {
        when(mode) {
            0 -> (target as CharacterOptimizePlayActivity).run {
                if (!FastClickGuard.isFastClick(300L)) {
                    onBackPressed()
                }
            }
            1 -> (target as FailedTipView).run {
                retryAction?.invoke()
            }
            2 -> (target as LoginGuidePhoneFragment).run {
                getViewModel().phoneLoginEvent.postEvent(true)
            }
            3 -> (target as (Quality) -> Unit).run {
                invoke(Quality.QUALITY_SD)
            }
            else -> (target as SpaceMultiLineView).run {
                if (!FastClickGuard.isFastClick(300L)) {
                    // Clicks from views that are not in itemViews are ignored. Otherwise the first
                    // position of the view in itemViews becomes the reported index.
                    if (itemViews.contains(view)) {
                        val index = itemViews.indexOf(view)
                        onItemClickListener?.onItemClick(index)
                    }
                }
            }
        }
    }
}
