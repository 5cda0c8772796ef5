/*
 * One click listener class serves several screens. The kind chosen at construction picks the
 * branch and the type that target is cast to, so target and kind must be paired as the branches
 * expect.
 */
package unnamed

import android.view.View
import com.vallenix.android.zebraenglish.aitalk.AiTalkV2Activity
import com.vallenix.android.zebraenglish.misc.activity.SettingActivity
import com.vallenix.android.zebraenglish.picbook.fragment.SpeakingVideoFragmentNew
import com.zebra.android.login.immerse.LoginImmerseVerifyFragment
import com.zebra.android.ui.lexile.LexileDialog
import dravebex.view.BaseEpisodeHeaderView

class DispatchingClickListener4(
    private val target: Any,
    private val kind: Int,
) : View.OnClickListener {

    /**
     * Wrapping a plain function always uses kind 2, which invokes it on click.
     */
    constructor(function: Function0<*>) : this(function, 2)

    override fun onClick(view: View) {
        // Any kind outside 0 to 5 falls to the last branch, which pauses the speaking video only
        // if its controller is set.
        when (kind) {
            0 -> (target as AiTalkV2Activity).onCloseClick()

            1 -> {
                val header = target as BaseEpisodeHeaderView
                // Ignore repeated clicks within 300 ms
                if (!ClickThrottle.isFastClick(300L)) {
                    header.onBackClick.invoke()
                }
            }

            2 -> (target as Function0<*>).invoke()

            3 -> (target as LexileDialog).dismissAllowingStateLoss()

            // Delegates to the fragment's verify view model rather than handling the click in the
            // fragment.
            4 -> (target as LoginImmerseVerifyFragment).getVerifyViewModel().onVerifyClick()

            5 -> {
                val activity = target as SettingActivity
                // Logs the click event first, then routes to device management with the settings
                // activity as the navigation context.
                FrogLogUtils.logFrogEvent("/click/Option/device")
                PageRouter.build("/LoginVerify/DeviceManageActivity").navigate(activity)
            }

            else -> (target as SpeakingVideoFragmentNew).videoController?.pause()
        }
    }
}
