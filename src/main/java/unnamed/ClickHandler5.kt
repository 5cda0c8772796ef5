/*
 * Serves as one click listener for several screens: type picks the action, and owner is cast to
 * the class that action needs. An owner that does not match its type fails with a
 * ClassCastException at click time. Types 0 to 7 map to fixed actions, and any other value
 * dismisses a StudyTimeDialog.
 */
package unnamed

import android.view.View
import com.vallenix.android.plan.StudyTimeDialog
import com.vallenix.android.zebraenglish.BaseEpisodeCoverActivity
import com.vallenix.android.zebraenglish.DownloadActionFromType
import com.vallenix.android.zebraenglish.misc.activity.SettingActivity
import com.vallenix.android.zebraenglish.picbook.activity.ReadReplayActivity
import com.zebra.video.player.features.quality.Quality
import dormera.essay.SpeakingArticleActivity
import zchapterdeprecated.lettertime.LetterTimeFragment
import zquestiondeprecated.eng.readdialog.LandscapeReadDialogQuestionInnerFragmentV2

class ClickHandler5(val owner: Any, val type: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> (owner as BaseEpisodeCoverActivity).startDownload(DownloadActionFromType.FROM_USER_CLICK)
            // Passes the UD quality to the stored callback; the secondary constructor builds
            // exactly this case.
            1 -> (owner as Function1<Quality, Unit>).invoke(Quality.QUALITY_UD)
            2 -> {
                (owner as LandscapeReadDialogQuestionInnerFragmentV2).run {
                    prepareSpeakerClick()
                    // Recording is stopped between the prepare and finish steps, so a running
                    // recording is halted before the speaker click completes.
                    recordHelper?.stopRecording("onSpeakerClick", false, false)
                    finishSpeakerClick()
                }
            }
            3 -> (owner as LetterTimeFragment).run {
                // hasClicked makes the action one-shot: later taps do nothing while the flag stays
                // set. The audio played is the second option's (index 1), and getOrNull yields
                // null when there are fewer than two options.
                if (hasClicked.not()) {
                    hasClicked = true
                    playAudio(questionContent?.options?.getOrNull(1)?.audioUrl, true)
                    updateState(false, true)
                }
            }
            4 -> (owner as ActionHost).run {
                // When BaseTag reports unavailable, a tip is shown instead of running the action.
                if (BaseTag.isAvailable()) {
                    performAction()
                } else {
                    SetUtils.showUnavailableTip()
                }
            }
            5 -> ReadReplayActivity.onReplayClick(owner as ReadReplayActivity, view)
            6 -> (owner as SettingActivity).run {
                frogStore.logClick(frogPage, "about")
                Router.build("/homeSupport/AboutActivity").navigate(this)
            }
            7 -> (owner as SpeakingArticleActivity).run {
                // Taps that ClickThrottle judges to be within 300 ms are ignored, so rapid taps do
                // not trigger repeated back presses.
                if (!ClickThrottle.isFastClick(300L)) {
                    onBackPressed()
                }
            }
            else -> (owner as StudyTimeDialog).dismiss()
        }
    }

    /**
     * Wraps a quality callback with type fixed to 1, which matches the cast done in onClick.
     */
    constructor(function: Function1<Quality, Unit>) : this(function as Any, 1)

}
