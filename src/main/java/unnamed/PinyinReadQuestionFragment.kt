/*
 * Hosts a Chinese read-aloud child fragment for one pinyin question and supplies its record
 * listener. `onActivityCreated` loads the question list for `index`, derives `readType` from the
 * scene type, and creates or reattaches the child. The listener answers the child's queries from
 * the first question, mostly with constants. Scoring runs through it: `onScoreReady` stores the
 * serialized score, `onScoreSaved` highlights the text, and `onProgressChanged` stops recording
 * and records a pass with the stored score. `submitAnswer` clears the pass state and resets the
 * child.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.vallenix.android.zebraenglish.audioplayer.util.AudioPlayHelper
import com.vallenix.android.zebraenglish.audioplayer.util.play
import com.vallenix.android.zebraenglish.episode.dialog.WaitingDialog
import com.vallenix.android.zebraenglish.record.data.ScoreResult
import com.vallenix.android.zebraenglish.record.ui.PlayAudioCallback
import com.vallenix.android.zebraenglish.record.websocket.data.ScoreDownstreamMessage
import com.vallenix.android.zebraenglish.ui.pager.CustomViewPager
import com.zebra.service.media.ZebraMediaServiceApi
import zchneng.speech.ChineseReadBlockFragment
import galrinia.chneng.RepeatQuestionContent
import galrinia.view.FontMetricsView
import java.io.File

open class PinyinReadQuestionFragment : TopPaddingQuestionFragment() {
    /**
     * 0 by default, 1 for scene type 1 and 2 for scene type 10; the child reads it through
     * `getRepeatCount`.
     */
    private var readType: Int = 0
    /**
     * Filled in `onActivityCreated`; every helper here reads only its first element.
     */
    private var questionList: List<QuestionWrapper>? = null
    private var questionText: String? = null
    @JvmField
    var locked: Boolean = false
    /**
     * Collects each value passed to `onPassed` and is emptied on submit.
     */
    private val passedIndexes = mutableListOf<Int>()
    /**
     * Stays empty until `onScoreReady` serializes a result; `onPassed` saves whatever value it
     * holds at that moment.
     */
    private var lastScoreJson: String = ""
    @JvmField
    var chineseReadFragment: ChineseReadBlockFragment? = null
    
    /**
     * Installed as the child's `recordListener`, both on creation and on restore.
     */
    private val recordCallback = object : RecordPlaybackController {
        override fun getSessionId() = "EpisodeID"
        override fun isWaitingForResult() = false
        override fun isHintShown() = false
        // True shows the waiting dialog; false dismisses it and makes recording available again.
        // For example, flags 7 (binary 111) become 5 (binary 101) after the mask.
        override fun setAutoPlay(state: Boolean) {
            if (state) {
                mContextDelegate?.showDialog(WaitingDialog::class.java, null)
            } else {
                mContextDelegate?.dismissDialog(WaitingDialog::class.java)
                chineseReadFragment?.let { chineseBlockFragment ->
                    chineseBlockFragment.getRecordView().setRecordImageClickable()
                    // clear bit 2 of the block's state flags
                    chineseBlockFragment.stateFlags = chineseBlockFragment.stateFlags and 2.inv()
                }
            }
        }
        override fun isTimeout() = !locked
            
        override fun pausePlay() {
            delegate?.getAudioPlayHelper()?.pause()
        }
        override fun resumePlay() {
            delegate?.getAudioPlayHelper()?.resume()
        }
        override fun onSwipe(direction: CustomViewPager.SwipeDirection) {}
        override fun getCurrentRecordFile() = null
        override fun getLastRecordFile() = null
        override fun onPageScrolled(position: Int, pixel: Int) {
            delegate?.saveMidstate(pixel, null)
        }
        override fun isSkipped() = false
        override fun onConnected() {}
        override fun onNetworkError() {
            ToastHelper.showToast(R.string.zebra_common_error_no_network)
        }
        override fun getScoreValue() = null
        override fun getPathById(id: Long) = null
        override fun isHintEnabled() = false
        override fun getCurrentText() = null
        override fun isPlayDisabled() = false
        override fun getEpisodeId() = delegate?.getEpisodeId()
        override fun isCancelled() = false
        override fun onStopPlay() {}
        override fun getExampleAt(index: Int) = null
        override fun getHintAt(index: Int) = null
        // `index` is ignored; recording is stopped and disabled before `current` is recorded as a
        // pass.
        override fun onProgressChanged(index: Int, current: Int) {
            chineseReadFragment?.stopRecording()
            chineseReadFragment?.setRecordEnabled(false)
            onPassed(current)
        }
        
        override fun isReplayable() = false
        override fun isFinishedAll() = true
        override fun getStatus() = 1
        
        override fun getScoreMap(): HashMap<String, String>? = null
        
        override fun onScoreReady(index: Int, result: ScoreResult?,
                                  type: String?, text: String?,
                                  file: File?) {
            // A null result, or one of any other ScoreResult type, fails the cast; the exception
            // is logged and both the stored JSON and the saved file stay unchanged.
            try {
                val scoreJson = JsonUtil.toJson(result as ScoreDownstreamMessage)
                lastScoreJson = scoreJson
                delegate?.saveQuestionFile(getQuestionIndex(), 0, result, type, file)
            } catch (e: Exception) {
                Logger2.e("exception:" + e.message)
            }
        }
            
        override fun isAutoNext() = false
        override fun isRetrying() = false
        override fun isOffline() = false
        override fun onResetPlay() {}
        override fun isRecordingValid() = false
        override fun release() {}
        override fun isPaused() = true
        override fun getMaxRetry() = 2
        override fun getPhoneticAt(index: Int) = questionText
        override fun isReadyToRecord() = false
        override fun playFile(file: File?, callback: PlayAudioCallback?) {
            playAudio(file, callback)
        }
        override fun onScoreSaved(index: Int, result: ScoreResult?, type: String?, text: String?, file: File?) {
            showScoreResult(result)
        }
        override fun pauseRecord() {}
        override fun getLastText() = null
        override fun getDuration() = delegate?.getEpisodeId()?.toLong() ?: 0L
        override fun getRecordDuration() = null
        override fun isFinished() = false
        // Without a delegate this returns the text "null", because toString is called on a null
        // value.
        override fun getMissionId() = delegate?.getMissionId().toString()
        override fun getParams() = questionList?.firstOrNull()?.question
        override fun isLoading() = false
        override fun getRepeatCount() = readType
        override fun getMaxScore() = delegate?.getFullScore()
        override fun getFileName() = null
        override fun reset() {}
        
        override fun onStartPlay() {}
        override fun stopPlay() {
            delegate?.getAudioPlayHelper()?.stop()
        }
        
        override fun isCompleted() = true
        override fun isEnabled() = true
        override fun isEvaluating() = true
        override fun isScoreVisible() = true
        override fun getCurrentIndex() = -1
        override fun getFrogPage() = delegate?.getFrogPage() ?: ""
        override fun getTextByIndex(index: Int) = getRepeatQuestionContent()?.wordPronunciation
        
        override fun getTextByTime(time: Long): String {
            return ""
        }
        override fun getIndex() = 0
        // Falls back to 0 when there is no question or it has no type.
        override fun getProgress() = questionList?.firstOrNull()?.question?.type
                ?: 0
        // Ignores `v` and only calls the overridable `onRecordingFinished` hook.
        override fun setMute(v: Boolean) = onRecordingFinished()
        override fun isAudioEnabled() = false
        override fun stopRecord() {}
        override fun isSwipeEnabled() = false
        override fun isDebugMode() = false
        override fun getWordAt(index: Int): String? {
            // Uses quiz id 0 when the chapter has no quiz.
            val quizId = chapterViewModel.quizState.quiz?.id ?: 0L
            return ZebraMediaServiceApi.getAudioFileHelper().getAudioPath(2, quizId, index)
        }
        
        override fun setCurrentIndex(index: Int) {}
        override fun onRecordStart() {}
        // Ignores `index`; it returns the cached file for the question's audio URL.
        override fun getRecordFileAt(index: Int): File? =
                delegate?.getCachedFile(getRepeatQuestionContent()?.audioUrl)
        override fun isPerfectScore(result: ScoreResult?) = true
        override fun isRecordSupported() = false
        override fun onRecordResult(index: Int, result: ScoreResult?,
                                    type: String?, text: String?,
                                    isSystemAutoRetry: Boolean,
                                    maxScore: Int, recordType: Int,
                                    score: Int?) {
            // Only the question's original index is reported; the score arguments are not used.
            delegate?.onRecordCompleted(getQuestionIndex())
        }
        override fun getTimestamp() = questionList?.getOrNull(0)?.question?.id

        override fun showScore(result: ScoreResult?) {}
    }

    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without a delegate nothing is loaded, no child is created and `initView` is skipped.
        val delegate = delegate ?: return
        questionList = delegate.getQuestionItems(index)
        questionText = getRepeatQuestionContent()?.text
        
        // Any other scene type leaves `readType` at its current value.
        when {
            delegate.getSceneType() == 1 -> readType = 1
            delegate.getSceneType() == 10 -> readType = 2
        }
        
        // After a restore the fragment manager recreates the child itself, so adding another here
        // would put a second one in the container.
        if (savedInstanceState == null) {
            chineseReadFragment = ChineseReadBlockFragment.newInstance(
                    asrAppType = getAsrAppType(),
            ).also {
                // The listener is set before the commit, so the child has it when it attaches; the
                // commit itself runs later.
                it.recordListener = recordCallback
                childFragmentManager.beginTransaction().add(R.id.container_read, it).commit()
                it.isReady = true
            }
        }
        initView()
    }

    open fun playAudio(file: File?, callback: PlayAudioCallback?) {
        // A null file is ignored without calling the callback.
        file ?: return
        delegate?.getAudioPlayHelper()?.play(this, file, PlayAudioCallbackAdapter(callback))
    }

    /**
     * Forwards player events to the optional callback; when the callback is null, both events do
     * nothing.
     */
    class PlayAudioCallbackAdapter(private val callback: PlayAudioCallback?) : AudioPlayHelper.PlayListener {
        override fun onComplete() = callback?.onComplete() ?: Unit
        override fun onPrepared(duration: Int) = callback?.onPrepared(duration) ?: Unit
    }

    final override fun onRestoreChildFragment(fragment: Fragment) {
        super.onRestoreChildFragment(fragment)
        if (fragment is ChineseReadBlockFragment) {
            // A recreated child has no listener, so the one in this fragment instance is attached
            // again.
            chineseReadFragment = fragment.also {
                it.recordListener = recordCallback
            }
        }
    }

    /**
     * Pairs with `onDialogDismissed`, which undoes both the dialog flag and the paused reading.
     */
    override fun onQuestionSubmitted() {
        setDialogShowing(true)
        chineseReadFragment?.setDialogVisible(true)
        chineseReadFragment?.pauseReading()
    }

    override fun onDialogDismissed() {
        setDialogShowing(false)
        chineseReadFragment?.setDialogVisible(false)
        chineseReadFragment?.resumeReading()
    }

    final override fun onSubmitFailed() {
        super.onSubmitFailed()
        chineseReadFragment?.releaseReading()
    }

    override fun innerCreateView(layoutInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return layoutInflater.inflate(R.layout.chinese_episode_read_pinyin, container, false)
    }

    final override fun submitAnswer() {
        // The base submit runs first; then the pass state is cleared, the lock released, the child
        // reset and the question refreshed.
        super.submitAnswer()
        passedIndexes.clear()
        locked = false
        chineseReadFragment?.resetReading()
        delegate?.refreshQuestion(index, true, true)
    }

    fun getRepeatQuestionContent() =
            questionList?.firstOrNull()?.question?.content as? RepeatQuestionContent

    /**
     * Uses the built-in app type when the question gives none.
     */
    open fun getAsrAppType(): String = questionList?.firstOrNull()?.question?.asrAppType ?: "ConanPinyinPhoneRead"

    /**
     * Returns 0 when the list is missing or empty.
     */
    fun getQuestionIndex() = questionList?.firstOrNull()?.originalIndex ?: 0

    open fun showScoreResult(result: ScoreResult?) {
        findOwnerView(R.id.font_metrics, FontMetricsView::class.java).setHighlightFromScores(result)
    }

    open fun onRecordingFinished() {}

    open fun onPassed(score: Int) {
        Logger2.d("normalPass")
        // Stored score values accumulate until the next submit.
        passedIndexes.add(score)
        delegate?.saveAnswerWithDefaults(
                index, getQuestionIndex(), 0,
                score, true, lastScoreJson)
    }

    open fun initView() {
        // Leaves the view untouched when the question has no text.
        questionText?.let {
            findOwnerView(R.id.font_metrics, FontMetricsView::class.java).setText(it)
        }
    }
}
