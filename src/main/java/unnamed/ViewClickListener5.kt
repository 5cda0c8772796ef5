/*
 * One click listener serves many screens. type selects the branch, and target is cast to the class
 * that branch expects, so a mismatched pair throws ClassCastException on the first click. Some
 * branches call into the target's own handler, while others close a dialog, activity or screen,
 * and types above 10 all fall to the unread comment popup branch.
 */
package unnamed

import android.content.Context
import android.view.View
import com.vallenix.android.zebraenglish.episode.ui.EpisodeWordHamsterView
import com.vallenix.android.zebraenglish.frog.FrogUtils
import com.vallenix.android.zebraenglish.musicplayer2.activity.NewMusicPlayerActivity
import com.vallenix.zebra.live.module.large.videomic.oneone.view.`LiveOneOneVideoMicModuleView$videoIconAbstract$1`
import com.yuantiku.android.common.frog.data.FrogData
import com.zebra.android.common.base.YtkActivity
import com.zebra.biz.base.subject.BaseSubjectServiceApi
import org.cocos2dx.cpp.dialog.CocosNetworkAlertDialog
import dormera.art.artdrawing.waiting.ArtPaintingWaitingFragment
import zcomment.UnreadArtCommentPopupFragment
import zalvolin.dialog.LessonPurchaseTipDialog
import zparentlive.fragment.ParentLiveFragment
import galrinia.chn.ai.comprehension.ReadingComprehensionWithIpFragment
import galrinia.chn.choiceanswer.ChnChoiceAnswerFragment

class ViewClickListener5(val target: Any, val type: Int) : View.OnClickListener {

    @Suppress("DEPRECATION")
    override fun onClick(view: View) {
        when (type) {
            0 -> (target as ArtPaintingWaitingFragment).showWaiting(false)
            1 -> {
                val chnChoiceAnswerFragment = target as ChnChoiceAnswerFragment
                // The selected index is read before the options are disabled, and the same index
                // is then passed to showResult.
                val index = chnChoiceAnswerFragment.selectedIndex()
                // The delegate is optional, so with no delegate the answer is still shown locally
                // but nothing is reported.
                chnChoiceAnswerFragment.delegate?.onQuestionSubmitted(chnChoiceAnswerFragment.questionIndex, true, true)
                chnChoiceAnswerFragment.setOptionsEnabled(false)
                chnChoiceAnswerFragment.showResult(index)
            }
            2 -> CocosNetworkAlertDialog.onAlertButtonClick(target as CocosNetworkAlertDialog, view)
            3 -> {
                val episodeWordHamsterView = target as EpisodeWordHamsterView
                episodeWordHamsterView.delegate?.onClick(episodeWordHamsterView.wordData)
            }
            4 -> {
                val purchaseTipDialog = target as LessonPurchaseTipDialog
                val ytkActivity = purchaseTipDialog.getYtkActivity()
                // Opens the lesson intro for this lesson and entrance, then logs a click event
                // whose page and button names depend on isRemaining, and only then dismisses the
                // dialog.
                BaseSubjectServiceApi.toLessonIntro(ytkActivity, purchaseTipDialog.lessonId, "app-missionlock-unset", -1, purchaseTipDialog.entrance, false, false, "")
                val customizedFrogData = if (purchaseTipDialog.isRemaining) "remainingButton" else "purchaseButton"
                // isRemaining true gives page MissionLockRemainingPop with remainingButton, and
                // false gives MissionLockPurchasePop with purchaseButton.
                val data = FrogData("/click", if (purchaseTipDialog.isRemaining) "MissionLockRemainingPop" else "MissionLockPurchasePop", customizedFrogData)
                data.extra("subject", purchaseTipDialog.subject)
                data.extra("missionid", purchaseTipDialog.missionId)
                FrogUtils.log(data)
                purchaseTipDialog.dismiss()
            }
            5 -> `LiveOneOneVideoMicModuleView$videoIconAbstract$1`.onIconClick(target as `LiveOneOneVideoMicModuleView$videoIconAbstract$1`, view)
            6 -> NewMusicPlayerActivity.MusicAdapter.onItemViewClick(target as NewMusicPlayerActivity.MusicAdapter, view)
            7 -> {
                val parentLiveFragment = target as ParentLiveFragment
                val activity = parentLiveFragment.activity
                // A fragment not attached to an activity returns null here, so the click then does
                // nothing.
                if (activity != null) {
                    activity.onBackPressed()
                }
            }
            // This target must be a YtkActivity, and the back press goes straight to it.
            8 -> ((target as Context) as YtkActivity).onBackPressed()
            9 -> {
                target as ReadingComprehensionWithIpFragment
                // Clicks that ClickThrottle.isFastClick reports within 300L are ignored, so a
                // burst pauses and stops audio only once.
                if (!ClickThrottle.isFastClick(300L)) {
                    target.readingViewModel().pauseAudio()
                    target.audioControlViewModel?.stopPlaying()
                }
            }
            10 -> {
                val fragment = target as ExitPageFragment
                val activity = fragment.activity
                if (activity != null) {
                    // Unlike the back-press branches, this finishes the host activity directly.
                    activity.finish()
                }
            }
            else -> {
                // Every type not matched above, including any value above 10, reaches this branch.
                val unreadArtCommentPopupFragment = target as UnreadArtCommentPopupFragment
                val activity = unreadArtCommentPopupFragment.activity
                if (activity != null) {
                    activity.onBackPressed()
                }
            }
        }
    }
}
