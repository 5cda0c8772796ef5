/*
 * Routes a click to one of eleven screen handlers by casting the stored target to the class tied
 * to type, so target and type must be paired at construction or the cast throws. Most branches
 * delegate directly; the kick-out branch also starts login and logs analytics, and two branches
 * drop clicks that ClickThrottle reports as fast.
 */
package unnamed

import android.view.View

import com.vallenix.android.zebraenglish.fragment.QuestionFragment
import com.vallenix.android.zebraenglish.moment.activity.ZebraVideoPreviewActivity
import com.vallenix.android.zebraenglish.musicplayer2.activity.NewMusicPlayerActivity
import com.vallenix.android.zebraenglish.picbook.activity.LandscapePlayActivity
import com.vallenix.android.zebraenglish.sale.view.SectionDoubleColumnItemView
import com.vallenix.zebra.live.conan.large.ConanLargeReplayActivity
import com.vallenix.zebra.live.ui.MicCancelApplyDialog
import com.zebra.android.logout.AccountKickOutType
import com.zebra.biz.account.BizAccountServiceApi

import org.cocos2dx.cpp.dialog.CocosAlertDialog

import zbasesubject.viewmodel.AudioKey

import dormera.music.sightsing.MusicSightSingingActivity

import galrinia.chn.ChnGroupWordByJigsawFragment
import galrinia.chn.mindmap.rfct.BaseMindMapFragmentNew

/** Click listener shared by several screens; [type] picks the handler that runs on [target]. */
class DialogClickRouter(@JvmField val target: Any?, @JvmField val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val target = this.target
        when (type) {
            0 -> {
                val kickOutDialogFragment = target as KickOutDialogFragment
                val typeMapping = KickOutDialogFragment.WhenMappings.`$EnumSwitchMapping$0`
                // A missing args object or kick-out type falls back to UNKNOWN; the enum ordinal
                // indexes the when-mapping, and only mapped value 1 yields request code 28, every
                // other value −1.
                val kickOutType = kickOutDialogFragment.getKickOutArgs()?.kickOutType ?: AccountKickOutType.UNKNOWN
                val requestCode = when (typeMapping[kickOutType.ordinal]) {
                    1 -> 28
                    else -> -1
                }
                val authLoginHelper = BizAccountServiceApi.getAuthLoginHelper()
                val requireActivity = kickOutDialogFragment.requireActivity()
                authLoginHelper.launchLogin(requireActivity, requestCode)
                // dismissAllowingStateLoss does not throw when the host's state has already been
                // saved.
                kickOutDialogFragment.dismissAllowingStateLoss()
                // The type is read again after dismissing; mapped value 1 logs quit_type 1, value
                // 2 logs quit_type 2, and anything else logs nothing.
                val currentType = kickOutDialogFragment.getKickOutArgs()?.kickOutType ?: AccountKickOutType.UNKNOWN
                when (typeMapping[currentType.ordinal]) {
                    1 -> AnalyticsTracker.trackClick("/click/AbnormalAccountPopup/service", Pair("scene_type", "2"), Pair("quit_type", "1"))
                    2 -> AnalyticsTracker.trackClick("/click/AbnormalAccountPopup/service", Pair("scene_type", "2"), Pair("quit_type", "2"))
                    else -> {
                    }
                }
            }
            1 -> {
                val fragment: QuestionFragment = target as BaseMindMapFragmentNew
                // A null audioControlViewModel means no stem audio plays.
                fragment.audioControlViewModel?.playAudio(AudioKey.STEM)
            }
            2 -> {
                val chnGroupWordByJigsawFragment = target as ChnGroupWordByJigsawFragment
                if (!ClickThrottle.isFastClick(300L)) {
                    // Any earlier play job is cancelled before the found audio view plays; if no
                    // view is found, the click only cancels.
                    chnGroupWordByJigsawFragment.playJob?.cancel()
                    chnGroupWordByJigsawFragment.findPlayAudioView()?.play()
                }
            }
            3 -> CocosAlertDialog.onButtonClick(target as CocosAlertDialog, view)
            4 -> ConanLargeReplayActivity.onBackClick(target as ConanLargeReplayActivity, view)
            5 -> {
                val activity = target as LandscapePlayActivity
                // Back is skipped when ClickThrottle.isFastClick(300L) reports a fast click.
                if (!ClickThrottle.isFastClick(300L)) {
                    activity.onBackPressed()
                }
            }
            6 -> MicCancelApplyDialog.onCancelClick(target as MicCancelApplyDialog, view)
            7 -> (target as MusicSightSingingActivity).onBackPressed()
            8 -> NewMusicPlayerActivity.PlayerControls.onSecondaryClick(target as NewMusicPlayerActivity.PlayerControls, view)
            // Types outside 0..9 all fall through to the ZebraVideoPreviewActivity back press.
            9 -> (target as SectionDoubleColumnItemView).onItemClick(1)
            else -> (target as ZebraVideoPreviewActivity).onBackPressed()
        }
    }
}
