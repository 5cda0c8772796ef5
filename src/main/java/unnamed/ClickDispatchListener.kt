/*
 * Routes clicks from many screens through one listener class, picking the action by the integer
 * kind given at construction. Each kind casts the stored target to the one type that branch
 * expects, so every caller must pair a kind with a matching target; otherwise the cast throws when
 * the click arrives, not when the listener is built. Any kind above 12, or a negative one, falls
 * to the final branch, which expects a YfdTvCoverFragment. The clicked view is used only by kind
 * 5; every other branch reads nothing but the target.
 */
package unnamed

import android.view.View
import android.widget.CompoundButton

import androidx.fragment.app.Fragment

import com.vallenix.android.zebraenglish.calculation.ui.CalPurchaseTipDialog
import com.vallenix.android.zebraenglish.capsule.v2.toy.shelf.fragment.CapsuleToy2DShowFragment
import com.vallenix.android.zebraenglish.capsule.v2.toy.shelf.viewmodel.CapsuleToyShelfViewModel
import com.vallenix.android.zebraenglish.episode.activity.PhonicReportActivity
import com.vallenix.android.zebraenglish.fragment.QuestionFragment
import com.vallenix.android.zebraenglish.fragment.VideoPlayFragment
import com.vallenix.android.zebraenglish.picbook.activity.BaseReadReportActivity
import com.vallenix.android.zebraenglish.projection.tv.TvProjectionPlayingView
import com.vallenix.android.zebraenglish.readingpen.salepen.SaleReadingPenListActivity
import com.vallenix.android.zenglish.bizhomehd.home.fragment.HomePotterHeaderFragment
import com.vallenix.zebra.live.conan.group.media.GroupLocalMediaPreferenceStore
import com.vallenix.zebra.live.conan.group.mic.GroupGlobalMicModuleView
import com.zebra.android.login.immerse.LoginImmersePhoneFragment
import com.zebra.service.mediaplayer.MediaPlayerServiceApi
import com.zebra.service.webapp.openWebApp

import zbasesubject.viewmodel.AudioKey

import galrinia.chn.completeparagraph.ChnChoiceMultiCharacterFragmentNew
import galrinia.chn.listenchooseside.ChnListenChooseSideFragment
import galrinia.music.MusicWatchPicChooseTextQuestionFragment

import zyfd.fragment.YfdTvCoverFragment

class ClickDispatchListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val activity = target as BaseReadReportActivity
                // The click is logged before the preview opens, so the log entry is written even
                // if showPreview fails.
                activity.frogStore.logClick(activity.frogUrl, activity.frogPage, "previewButton")
                activity.showPreview()
            }
            1 -> {
                val dialog = target as CalPurchaseTipDialog
                // The purchase page opens with the dialog's context, so this runs before dismiss,
                // while the dialog is still showing.
                openWebApp(dialog.context, UrlUtils.appendKeyfrom(dialog.purchaseUrl, "app-calculation_pop"))
                // Tracking uses the shared trackParams on CalPurchaseTipDialog, not values taken
                // from this dialog instance.
                ClickTracker.track("/click/PurchaseGuidancePop/btn", 0L, CalPurchaseTipDialog.trackParams)
                dialog.dismiss()
            }
            2 -> {
                val fragment = target as CapsuleToy2DShowFragment
                (fragment.shelfViewModelLazy.value as CapsuleToyShelfViewModel).handleShowClick()
            }
            3 -> {
                val fragment: QuestionFragment = target as ChnChoiceMultiCharacterFragmentNew
                fragment.audioControlViewModel?.playAudio(AudioKey.CORRECT)
            }
            4 -> {
                val fragment = target as ChnListenChooseSideFragment
                // Clicks closer together than 300 ms are dropped. The pending playJob is cancelled
                // first so an earlier playback run does not overlap the new play call.
                if (!ClickUtils.isFastClick(300L)) {
                    fragment.playJob?.cancel()
                    fragment.playAudioView()?.play()
                }
            }
            5 -> GroupGlobalMicModuleView.onMicPreferenceClick(target as GroupLocalMediaPreferenceStore, v)
            6 -> {
                val fragment: Fragment = target as HomePotterHeaderFragment
                // The header acts as a back button by sending the event to the host activity;
                // requireActivity throws if the fragment is detached at click time.
                fragment.requireActivity().onBackPressed()
            }
            7 -> {
                val fragment = target as LoginImmersePhoneFragment
                val protocolCheck: CompoundButton = fragment.binding.protocolCheck
                // Tapping this view flips the protocol checkbox, so the view behaves like the
                // checkbox itself.
                protocolCheck.isChecked = !protocolCheck.isChecked
            }
            8 -> MusicWatchPicChooseTextQuestionFragment.onPlayButtonClick(target as MusicWatchPicChooseTextQuestionFragment)
            9 -> {
                val activity = target as PhonicReportActivity
                // autoPlay is cleared before the reload, so the reloaded report does not start
                // playback on its own.
                activity.reportState.autoPlay = false
                activity.reloadReport()
            }
            10 -> (target as SaleReadingPenListActivity).finish()
            11 -> (target as TvProjectionPlayingView).playingListener?.setPlaying(false)
            12 -> {
                val fragment = target as VideoPlayFragment
                val api = MediaPlayerServiceApi
                // The stored flag is the state before the click. For example, if it is true,
                // onSubtitleSwitch(true) runs, the icon switches to the off image, the subtitle
                // view is hidden and the store is set to false.
                val subtitleOn = api.mediaPlayStore.isShowSubtitle
                fragment.onSubtitleSwitch(subtitleOn)
                val showSubtitle = !subtitleOn
                fragment.subtitleSwitchView()?.setImageResource(
                    if (!subtitleOn) EpisodeDrawableRes.ic_episode_subtitle_on_new else EpisodeDrawableRes.ic_episode_subtitle_off_new
                )
                fragment.subtitleView()?.setShowSubtitle(showSubtitle)
                api.mediaPlayStore.isShowSubtitle = showSubtitle
            }
            else -> {
                val fragment: Fragment = target as YfdTvCoverFragment
                // The safe call means a click arriving after the fragment is detached does
                // nothing.
                fragment.activity?.onBackPressed()
            }
        }
    }
}
