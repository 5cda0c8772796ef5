/*
 * Serves as a shared click listener that dispatches on type, casting owner to the view or fragment
 * the chosen action needs. Types 0 to 5 run short actions: word selection, video replay, record
 * toggling, code resend, throttled question handling and item selection. Any other type logs a
 * narrow-screen click event when a reporter exists, then animates the zoomable player from its
 * full width down to its target width.
 */
package unnamed

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import com.vallenix.android.zebraenglish.login.verify.LoginVerifyFragment
import com.vallenix.android.zebraenglish.sale.view.enhanced.SectionEnhancedItemView
import com.vallenix.android.zebraenglish.ui.ZoomablePlayerView
import com.yuanfudao.android.frog.Frog
import com.yuanfudao.android.frog.model.FrogData
import com.zebra.lib.log.tags.BizTag
import galrinia.chn.ai.comprehension.ReadingComprehensionWithIpFragment
import galrinia.eng.line.BaseLineQuestionGridView
import galrinia.eng.line.LineQuestionWordView
import galrinia.eng.picandspeech.LandscapeRepeatForSpeakQuestionFragment
import rentedor.ui.HangingCorrectAnswerVideoContainerView

class ViewClickListener4(
    val owner: Any,
    val type: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val viewClickListener: BaseLineQuestionGridView = owner as BaseLineQuestionGridView
                // Taps are ignored once the grid is completed; the clicked view must be a
                // LineQuestionWordView, because its index is read.
                if (!viewClickListener.isCompleted) {
                    viewClickListener.onWordClick((view as LineQuestionWordView).index)
                }
            }

            1 -> (owner as HangingCorrectAnswerVideoContainerView).run {
                setReplayBtnVisible(false)
                player?.replay()
                onReplay?.invoke()
            }

            2 -> {
                val fragment = owner as LandscapeRepeatForSpeakQuestionFragment

                LogManager.createLogger(LogManager.instance, BizTag.QuizTime, null, 6)
                    .info("onRecordClick isRecording ${fragment.recordHelper?.recorder?.isRecording()}")

                // With no helper, or with a recording running, the tap takes the stop branch,
                // which does nothing when the helper is null; otherwise recording starts.
                // submitOnStop is passed through, so the fragment decides whether stopping also
                // submits.
                if (fragment.recordHelper == null || fragment.recordHelper!!.recorder.isRecording()) {
                    fragment.recordHelper?.recorder?.stop("onRecordClick", false, fragment.submitOnStop)
                } else {
                    fragment.startRecord()
                }
            }

            3 -> (owner as LoginVerifyFragment).getVerifyViewModel().resendCode()

            4 -> (owner as ReadingComprehensionWithIpFragment).run {
                // Clicks that ClickThrottle judges to be within 300 ms are dropped; a handled
                // click also pauses the audio.
                if (ClickThrottle.isFastClick(300L).not()) {
                    questionViewModel().handleClick()
                    audioControlViewModel?.pauseAudio()
                }
            }

            5 -> (owner as SectionEnhancedItemView).selectItem(0)

            else -> {
                val zoomablePlayerView = owner as ZoomablePlayerView
                val reporter = zoomablePlayerView.frogReporter
                // Logging is skipped when there is no reporter, but the zoom animation below still
                // runs.
                if (reporter != null) {
                    val params = reporter.params
                    // A null flag counts as false: isFinished becomes 1 or 0, and the two "first"
                    // flags become "1" or "0".
                    val finished = if (params.isFinished == true) 1 else 0
                    val chapterType = params.chapterType.toString()
                    val missionId = params.missionId.toLong()
                    val missionFirst = if (params.isMissionFirst == true) "1" else "0"
                    val subject = params.subject.toLong()
                    val chapterFirst = if (params.isChapterFirst == true) "1" else "0"
                    val questionId = params.questionId?.toString()

                    // LinkedHashMap keeps the keys in insertion order; displaytype, sessionid and
                    // questionId are added only when they are non-null.
                    val extraData = LinkedHashMap<String, String>()
                    val displayType = params.displayType
                    if (displayType != null) {
                        MapUtils2.takeIf(displayType, extraData, "displaytype")
                    }
                    extraData["isfinished"] = finished.toString()
                    val sessionId = params.sessionId
                    if (sessionId != null) {
                        extraData["sessionid"] = sessionId
                    }
                    extraData["chaptertype"] = chapterType
                    extraData["missionid"] = missionId.toString()
                    extraData["ismissionfirst"] = missionFirst
                    extraData["subject"] = subject.toString()
                    extraData["ischapterfirst"] = chapterFirst
                    if (questionId != null) {
                        extraData["questionId"] = questionId
                    }

                    Frog.log(
                        FrogData(
                            UserSession.userId(),
                            ClientInfo.clientId(),
                            "/click/EpisodeChapterTime/questionPagenarrowscreen",
                            15226L,
                            extraData
                        ).apply {
                            logTraceId = "EpisodeChapterTime"
                            ea = "click"
                            clickType = "questionPagenarrowscreen"
                        }
                    )
                }
                val k = zoomablePlayerView.zoomSize
                // Gives the scale ratio; for example, targetWidth 720 and fullWidth 1080 give
                // about 0.667. Converting to Float first avoids integer division, which would
                // yield 0.
                val f = k.targetWidth.toFloat() / k.fullWidth


                // Index 0 animates the scale from 1 to f, and index 1 animates a progress value
                // from 0 to 1. The listener wiring below relies on this order.
                val listOf = mutableListOf(
                    ValueAnimator.ofFloat(1.0f, f),
                    ValueAnimator.ofFloat(0.0f, 1.0f),
                )
                listOf.forEach { anim ->
                    anim.apply {
                        // Both animators share a 400 ms linear timing, so the scale and the
                        // progress stay in step.
                        duration = 400
                        interpolator = LinearInterpolator()
                    }
                }
                listOf[1]?.addUpdateListener(ZoomAnimatorUpdateListener(zoomablePlayerView))
                listOf[0]?.addUpdateListener(ZoomScaleUpdateListener(zoomablePlayerView))
                // The lifecycle listener is attached only to the scale animator.
                listOf[0]?.addListener(ZoomAnimatorListener(zoomablePlayerView))

                AnimatorSet().apply {
                    playTogether(*listOf.toTypedArray())
                }.run {
                    start()
                }
            }
        }
    }

}
