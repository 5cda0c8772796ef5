/*
 * Routes a view click to one of several actions, chosen by the integer type given at construction.
 * The target is cast to the class that type expects, so a mismatched target and type pair throws
 * ClassCastException only when the view is clicked.
 */
package unnamed

import android.view.View
import com.vallenix.android.zebraenglish.frog.FrogLogger
import com.vallenix.android.zebraenglish.misc.activity.SettingActivity
import com.vallenix.zebra.live.conan.group.replay.GroupReplayBaseActivity
import com.zebra.service.account.AccountServiceApi
import galrinia.music.MusicWatchPicChoosePicQuestionFragment

class ClickHandler2(val target: Any?, val type: Int) : View.OnClickListener {

    /**
     * Type 0 wraps a plain function, and onClick invokes it and ignores its result.
     */
    constructor(function: Function0<*>) : this(function, 0)

    override fun onClick(v: View) {
        when (type) {
            0 -> (target as Function0<*>).invoke()

            1 -> GroupReplayBaseActivity.hidePlayBarOnClick(target as GroupReplayBaseActivity, v)
            2 -> {
                val fragment = target as MusicWatchPicChoosePicQuestionFragment
                // Clicks on a finished fragment do nothing; otherwise the interaction flag is set
                // before the controller starts.
                if (!fragment.isFinished) {
                    fragment.hasInteracted = true
                    fragment.getController().start()
                }
            }

            else -> {
                // Every type other than 0, 1 and 2 lands here, so 3 and -1 alike open the
                // reading-pen type selection and log the click with the login status.
                val activity = target as SettingActivity
                Router.build("/readingPen/ReadingPenTypeSelectActivity")
                    .navigate(activity.activity)
                FrogLogger.logEvent(
                    "/click/Option/wifiConnect",
                    "login_status" to AccountHelper.getLoginStatus(AccountServiceApi)
                )
            }
        }
    }
}
