/*
 * Routes a click to one of several screens according to an integer type, casting target to the
 * class that type expects. Type 0, also chosen by the one-argument constructor, invokes target as
 * a function. Any type that has no branch of its own falls to the last branch, which treats target
 * as SpeakingZBVideoFragmentNew. A target that does not match its type throws ClassCastException
 * when the click happens, not when the listener is built.
 */
package unnamed

import android.view.View
import com.vallenix.android.zebraenglish.activity.portal.HomePageTab
import com.vallenix.android.zebraenglish.episode.ui.EpisodePagerVideoView
import com.vallenix.android.zebraenglish.exhibit.ui.grouped.GroupedVoiceCommentView
import com.vallenix.android.zebraenglish.fragment.HomeFragment
import com.vallenix.android.zebraenglish.misc.activity.SettingActivity
import com.vallenix.android.zebraenglish.musicplayer2.ui.MusicPlayerCenterView
import com.vallenix.android.zebraenglish.picbook.fragment.SpeakingZBVideoFragmentNew
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.zebra.live.conan.group.ConanGroupBaseActivity
import com.google.android.material.search.SearchView
import com.zebra.android.ui.demo.EmptyViewActivity
import com.zebra.pedia.course.view.CourseHeaderView
import com.zebra.service.privacy.PrivacyServiceApi
import com.zebra.service.webapp.WebAppServiceApi

class ClickDispatcher9(
    val target: Any,
    val type: Int,
) : View.OnClickListener {

    /**
     * Wraps a plain callback, and the type defaults to 0 so onClick just invokes it.
     */
    constructor(function: Function0<*>) : this(function, 0)

    override fun onClick(v: View) {
        // Branch order does not matter, since each type value selects exactly one branch.
        when (type) {
            0 -> {
                (target as Function0<*>).invoke()
            }
            7 -> {
                MusicPlayerCenterView.onViewClicked(target as MusicPlayerCenterView, v)
            }
            8 -> {
                SearchView.f(target as SearchView, v)
            }
            9 -> {
                // Records the click first, then resolves the user agreement URL from the web app
                // manager before handing it to the protocol helper.
                val activity = target as SettingActivity
                ClickTracker.track("/click/Option/serviceAgreement")
                val url = WebAppServiceApi.getWebAppManager().getUrl("page_user_agreement", true)
                // fall back to the in-app web page when the protocol helper does not handle it
                if (!PrivacyServiceApi.getUserProtocolHelper().openProtocol(activity, url)) {
                    ZebraActivityRouter.openUrl("native://webApp?key=page_user_agreement")
                }
            }
            6 -> {
                (target as HomeFragment).switchToTab(HomePageTab.LESSON)
            }
            4 -> {
                EpisodePagerVideoView.handleClick(target as EpisodePagerVideoView)
            }
            5 -> {
                (target as GroupedVoiceCommentView).voiceCommentCallback?.onVoiceCommentClick()
            }
            2 -> {
                (target as CourseHeaderView).onHeaderClick?.invoke()
            }
            1 -> {
                ConanGroupBaseActivity.onViewClicked(target as ConanGroupBaseActivity, v)
            }
            3 -> {
                val activity = target as EmptyViewActivity
                // Shows whichever frame the flag selects and then flips the flag, so clicks
                // alternate: when the flag is true frame1 is shown and the flag becomes false, and
                // the next click shows frame2.
                if (activity.showFirstFrame) {
                    activity.binding.frame1.visibility = View.VISIBLE
                    activity.binding.frame2.visibility = View.GONE
                } else {
                    activity.binding.frame1.visibility = View.GONE
                    activity.binding.frame2.visibility = View.VISIBLE
                }
                activity.showFirstFrame = !activity.showFirstFrame
            }
            else -> {
                // Hides the no-network background, message and refresh text before calling
                // retryLoad, so the error overlay is gone while loading runs again.
                val fragment = target as SpeakingZBVideoFragmentNew
                fragment.getViewBinding().viewNoNetworkBg.visibility = View.GONE
                fragment.getViewBinding().textNoNetwork.visibility = View.GONE
                fragment.getViewBinding().textRefresh.visibility = View.GONE
                fragment.retryLoad()
            }
        }
    }

}
