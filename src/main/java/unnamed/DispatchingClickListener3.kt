/*
 * Handles clicks for many unrelated screens through one listener class. The type code picks the
 * branch, and the target is cast to that branch's class. Types 0 to 10 each have their own case;
 * any other type treats the target as the video upload success activity.
 */
package unnamed

import android.view.View
import com.vallenix.android.zebraenglish.aitalk.AiTalkV2Activity
import com.vallenix.android.zebraenglish.dialog.FullPicDialog
import com.vallenix.android.zebraenglish.episode.activity.PhonicReportActivity
import com.vallenix.android.zebraenglish.frog.FrogLogger
import com.vallenix.android.zebraenglish.misc.activity.DebugActivity
import com.vallenix.android.zebraenglish.moment.activity.ZebraVideoUploadSuccessActivity
import com.vallenix.android.zebraenglish.picbook.util.PicbookSoundPlayer
import com.vallenix.android.zebraenglish.utils.ChapterFrogHelper
import com.google.android.material.search.SearchView
import com.zebra.service.webapp.WebAppLauncher
import com.zebra.video.player.features.quality.Quality
import kotlin.jvm.functions.Function1
import renbevex.activity.FeaturedCourseReportActivity
import galrinia.chn.linepictext.ChineseAudioLineTextAndImageQuestionFragment
import galrinia.line.LineItemState
import zquestiondeprecated.eng.writing.WritingQuestionFragment

class DispatchingClickListener3(val target: Any, val type: Int) : View.OnClickListener {

    /**
     * A function passed alone gets type 3, so a click invokes it with Quality.QUALITY_SD.
     */
    constructor(func: Function1<*, *>) : this(func, 3)

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val listener = target as AiTalkV2Activity
                listener.onBackPressed()
            }
            1 -> {

                val listener = target as ChineseAudioLineTextAndImageQuestionFragment
                listener.requireBinding().playAudioView.stopAudio()
                // The reset runs at most once. hasReset is set before clearing, so later clicks
                // only stop the audio.
                if (listener.canReset && !listener.hasReset) {
                    listener.hasReset = true
                    val fragment = listener.lineFragment
                    if (fragment != null) {
                        // The links are cleared in the view model and every left and right item
                        // view goes back to IDLE, which keeps the data and the visuals in step.
                        fragment.lineViewModel().clearLinks()


                        (fragment.leftItemViews() + fragment.rightItemViews())
                            .forEach { lineItemView -> lineItemView.setState(LineItemState.IDLE) }

                    }

                }

            }
            2 -> {

                val listener = target as DebugActivity
                listener.binding.containerTypeSpinner.performClick()

            }
            3 -> {
                val listener = target as Function1<Quality, Unit>
                listener.invoke(Quality.QUALITY_SD)
            }
            4 -> {
                val listener = target as FeaturedCourseReportActivity
                // A click that ClickThrottle.isFastClick(300L) reports as fast does not go back.
                if (!ClickThrottle.isFastClick(300L)) {
                    listener.onBackPressed()
                }

            }
            5 -> {

                val dialog = target as FullPicDialog
                // The dialog is dismissed first and then runs DispatchingAction with type 3 on the
                // same dialog.
                dialog.dismissThen(DispatchingAction(dialog, 3))

            }
            6 -> {
                val listener = target as PopupFragment
                listener.close()
            }
            7 -> {

                val listener = target as PhonicReportActivity
                // The sound and both log calls happen on every click, before the readiness check.
                PicbookSoundPlayer.play(SoundResources.report_button)
                FrogLogger.logClick(listener, "reviewButton")
                ChapterFrogHelper.logReportClick(
                    listener.missionId,
                    listener.chapter,
                    listener.episode?.subject
                )
                // When the review is not ready, a leave dialog is shown instead, and its positive
                // button routes to DispatchingDialogListener type 2 on the activity. If
                // DialogHelper returns null, no listener is wired.
                if (!listener.reviewState.isReady) {


                    val dialog = DialogHelper.show(listener, LeaveDialogHandler::class.java) as LeaveDialogHandler?
                    dialog?.positiveClickListener = DispatchingDialogListener(listener, 2)

                } else {
                    listener.openReview()
                }

            }
            8 -> {
                SearchView.a(target as SearchView, view)
            }
            9 -> {
                val listener = target as String
                // The target string itself is the URL passed to the web app launcher.
                WebAppLauncher.launch(url = listener)
            }
            10 -> {
                val listener = target as WritingQuestionFragment

                val delegate = listener.delegate
                // Nothing is saved when delegate is null. A missing answer state gives an original
                // index of -1, and a missing question view gives a star level of 0.
                delegate?.run {
                    saveAnswerWithDefaults(
                        listener.questionIndex,
                        listener.answerState?.originalIndex ?: -1,
                        0,
                        listener.questionView()?.starLevel ?: 0,
                        true,
                        listener.buildAnswer()
                    )
                }

            }
            else -> {

                val listener = target as ZebraVideoUploadSuccessActivity
                listener.onCompleteClick()

            }
        }
    }
}
