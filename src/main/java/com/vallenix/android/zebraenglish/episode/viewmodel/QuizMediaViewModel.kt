/*
 * Picks and prepares an audio player for a quiz screen, then controls answer playback and record
 * permission for each question. At construction, the engine-SDK flag and the quiz groups from
 * EpisodeProgress decide which helper is created. Later selections go through onQuestionSeleted,
 * which asks for record permission only for recordable questions, and only under the engine SDK.
 * The companion's type check serves both paths.
 */
package com.vallenix.android.zebraenglish.episode.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import com.vallenix.android.zebraenglish.audioplayer.util.AudioPlayHelper
import com.vallenix.android.zebraenglish.episode.activity.QuizActivity2
import com.vallenix.android.zebraenglish.episode.data.Question
import com.zebra.lib.log.tags.BizTag
import com.zebra.service.media.ZebraMediaServiceApi
import com.zebra.service.mediaplayer.MediaPlayerServiceApi
import com.zebra.service.recognize.RecognizeServiceApi
import unnamed.AnswerGate
import unnamed.BizTagOwner
import unnamed.BizTagType
import unnamed.EpisodeProgress
import unnamed.MediaPlayHelperFactory

class QuizMediaViewModel(
    activity: FragmentActivity,
    private val dataUseCase: EpisodeProgress,
    private val isQuizOpenEngineSDK: () -> Boolean
) : ViewModel(), BizTagOwner {

    private var recognizing = true
    internal val audioPlayHelper: AudioPlayHelper?
    internal var answerGate: AnswerGate? = null

    /**
     * The helper is chosen once, here. The flag is read again on every selection, so the two can
     * disagree if the lambda's answer changes.
     */
    init {
        if (isQuizOpenEngineSDK() && hasRecordableQuestion()) {
            logger.log("[quiz_media]:useEngineSDK")
            audioPlayHelper = ZebraMediaServiceApi.createZBYLAudioPlayHelper(activity, null, false)
        } else {
            logger.log("[quiz_media]:useMediaSDK")
            audioPlayHelper = MediaPlayHelperFactory.create(activity)
        }
        audioPlayHelper?.prepare()
    }

    /**
     * Only the first wrapper of each group is checked. A group whose later entries are recordable
     * does not count.
     */
    private fun hasRecordableQuestion(): Boolean =
        dataUseCase.getQuizGroups().any {
            isRecordableQuestion(it.firstOrNull()?.question)
        }

    /**
     * With a null answerGate, canPlay gives null, which is not true, so the result is false. For
     * example, a gate that allows an index not yet played, outside the last quiz, gives true.
     */
    fun isAnswerPlayable(index: Int): Boolean {
        return !dataUseCase.isLastQuiz() &&
                answerGate?.canPlay(index) == true &&
                answerGate?.hasPlayed(index) != true
    }

    fun onQuestionSeleted(
        activity: QuizActivity2,
        index: Int,
        step: Int,
        from: String,
        positiveCallback: () -> Unit
    ) {
        if (isQuizOpenEngineSDK()) {
            if (isRecordableQuestion(dataUseCase.getSubQuestionAt(index))) {
                val permissionCallback: () -> Unit = {
                    recognizing = true
                    positiveCallback()
                }
                // If permission is denied, the recorder is released under the from key and
                // positiveCallback never runs, so the selection does not go ahead.
                RecognizeServiceApi.audioPermissionUtils.requestRecordPermission(
                    activity,
                    { granted: Boolean ->
                        if (granted) {
                            permissionCallback()
                        } else {
                            MediaPlayerServiceApi.zbRecorderManager.release(from)
                        }
                    }
                )
            } else {
                // Non-recordable questions still release the recorder, after the callback has run.
                positiveCallback()
                MediaPlayerServiceApi.zbRecorderManager.release(from)
            }
        } else {
            positiveCallback()
        }
    }

    override val bizTag: BizTagType get() = BizTag.QUIZ

    companion object {
        @JvmField
        val AI_QUESTION_TYPES = arrayOf(
            -1, 155, 31, 123, 1020, 158, 126, 162, 160, 146,
            101, 8, 3, 32, 33, 439, 437, 429, 427, 445,
            406, 450, 455, 451, 438, 4026, 4023, 447, 452, 453,
            407, 415, 408, 456, 472, 4010, 412, 474, 439, 440
        )

        @JvmStatic
        fun isRecordableQuestion(question: Question?): Boolean =
            question?.let {
                // Type 4010 is decided only by its aiMode string, not by list membership. A null
                // aiMode gives false.
                if (it.type == 4010) {
                    it.aiMode != null && it.aiMode == Question.AiMode.NO_AI.desc
                } else {
                    AI_QUESTION_TYPES.contains(it.type)
                }
            } ?: false
    }
}
