/*
 * Funnels several unrelated click actions through one View.OnClickListener, choosing the action by
 * kind. The target is cast to whatever type that kind expects, so a mismatched pair fails with a
 * ClassCastException only when clicked. Kinds 0 to 4 each have a branch, and any other value falls
 * through to the settings account action.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.vallenix.android.livecast.fdlivecast.FDLivePlayerActivity
import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.android.zebraenglish.misc.activity.MoreKidsManagerActivity
import com.vallenix.android.zebraenglish.misc.activity.SettingActivity
import com.vallenix.zebra.live.conan.oral.ConanBaseOralActivity
import com.zebra.biz.account.BizAccountServiceApi
import com.zebra.video.player.features.quality.Quality
import zchapterdeprecated.wordgame.GameReportActivity

class ClickListenerDispatcher(
    val target: Any?,
    val kind: Int)
    : View.OnClickListener
{
    // Pairs a quality callback with kind 4 so callers cannot mismatch them.
    constructor(function: (Quality) -> Unit) : this(function, 4)

    override fun onClick(view: View) {
        when (kind) {
            0 -> ConanBaseOralActivity.onViewClicked(target as ConanBaseOralActivity, view)
            1 -> {
                // Runs the callback only if ClickThrottle does not report a fast click within 300
                // ms; a null target is ignored.
                if (!ClickThrottle.isFastClick(300L)) {
                    val function = target as (() -> Unit)?
                    if (function != null) {
                        function()
                    }
                }
            }
            2 -> {
                val activity = target as FDLivePlayerActivity
                activity.handleClickAction(1)
            }
            3 -> {
                val activity = target as GameReportActivity
                SlsClog.instance
                SlsClog.log("reports", "postReport Fail and re report")
                activity.postReport()
            }
            4 -> {
                val function = target as (Quality) -> Unit
                // The callback is always given QUALITY_UD.
                function(Quality.QUALITY_UD)
            }
            else -> {
                val context = target as SettingActivity
                if (BizAccountServiceApi.isAccountManageEnabled()) {
                    AccountManageNavigator.navigate()
                } else {
                    AnalyticsTracker.track("/click/Option/manageAcct", 16325L)
                    context.startActivity(Intent(context, MoreKidsManagerActivity::class.java))
                }
            }
        }
    }
}
