/*
 * Shows a question page by hosting a PortraitReadPagerFragment child and serving it through
 * readPagerDelegate, a PlayerController that maps each callback onto the inherited delegate, the
 * loaded questions and the audio helper. onActivityCreated loads questions, then builds and adds
 * the child only on first creation; after recreation, onRestoreChildFragment attaches the
 * controller to the restored child instead. Fragment lifecycle events (pause, resume, submit,
 * submit failure, dialog dismissal) are passed on to the child. Most controller state flags are
 * derived from delegate.getTotalCount() taking the values 0, 1 or 2.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.vallenix.android.zebraenglish.audioplayer.util.AudioPlayHelper
import com.vallenix.android.zebraenglish.episode.activity.QuizActivity2
import com.vallenix.android.zebraenglish.episode.dialog.WaitingDialog
import com.vallenix.android.zebraenglish.fragment.QuestionFragment
import com.vallenix.android.zebraenglish.picbook.fragment.readpager.PortraitReadPagerFragment
import com.vallenix.android.zebraenglish.record.data.ScoreResult
import com.vallenix.android.zebraenglish.ui.pager.CustomViewPager
import com.zebra.service.media.ZebraMediaServiceApi
import java.io.File
import org.jetbrains.anko.support.v4.withArguments
import dormera.chneng.model.MarkupSegment
import dormera.chneng.model.PageContent
import galrinia.chneng.RepeatQuestionContent
import galrinia.model.PageMode

class RepeatQuestionFragment : QuestionFragment(), ReadPagerHost {

    /**
     * Null until onActivityCreated finds a delegate. Several checks read only the first element's
     * type.
     */
    var questions: List<QuestionWrapper>? = null
    /**
     * Set either on first creation or on restore. Every use is null-safe, so calls before then are
     * no-ops.
     */
    var readPagerFragment: PortraitReadPagerFragment? = null

    override fun onViewReady() {
        readPagerFragment?.onViewReady()
    }

    override fun onDialogDismissed() {
        setReturnDialogState(false)
        readPagerFragment?.resumePage(true)
    }

    /**
     * Reads delegate and questions on every call, so each answer reflects their current state.
     */
    val readPagerDelegate: PlayerController = object : PlayerController {

        // Yields the first question's type, or null when questions is unloaded or empty.
        override val currentIndex: Int?
            get() = questions?.getOrNull(0)?.question?.type

        override val result: Boolean?
            get() = delegate?.isCorrectAnswer()

        // The episode id widened to Long, 0 without a delegate.
        override val elapsed: Long
            get() = delegate?.episodeId?.toLong() ?: 0L

        // Progress comes from controlModel only when hosted in QuizActivity2; any other host
        // reports 0.
        override val progress: Int
            get() = if (activity != null && activity is QuizActivity2) {
                controlModel.getProgress()
            } else {
                0
            }

        override fun isSelected(): Boolean = false

        // False only for type 32; unloaded questions give null, which is not 32, so the result is
        // true.
        override fun isEnabled(): Boolean = questions?.getOrNull(0)?.question?.type != 32

        // Type 31 only allows interaction while the delegate is in mode 2
        override fun isInteractive(): Boolean =
            !(questions?.getOrNull(0)?.question?.type == 31 && delegate?.getTotalCount() != 2)

        // The same value that the state flags below compare against 0, 1 and 2.
        override fun getScore(): Int? = delegate?.getTotalCount()

        override val sessionId: String = "EpisodeID"

        override fun getLabel(): String? = null

        // A path is built only inside QuizActivity2, using quiz id 0 when the quiz is null;
        // otherwise the result is null.
        override fun getUrl(index: Int): String? {
            if (activity != null && activity is QuizActivity2) {
                val audioFileHelper = ZebraMediaServiceApi.getAudioFileHelper()
                val quiz = chapterModel.chapterViewModel.quiz
                return audioFileHelper.getAudioPath(2, quiz?.id ?: 0L, index, "aac")
            }
            return null
        }

        override fun onSwipe(direction: CustomViewPager.SwipeDirection) {

        }

        override fun setPage(index: Int) {

        }

        override fun getTimestamp(index: Int): Long {
            return delegate?.getQuestionId2(index) ?: 0L
        }

        // The action may be null and is passed through unchanged, with from1sToTab fixed to false.
        override fun runWhenReady(index: Int, action: (() -> Unit)?) {
            delegate?.navigateWithDefaults(index, from1sToTab = false, action = action)
        }

        override val count: Int?
            get() = delegate?.getCount()

        override fun isUnlocked(index: Int): Boolean = false

        // The index is ignored; the whole list is rebuilt on each call.
        override fun getItems(index: Int): List<PageData2>? {
            return buildPageContents()
        }

        // The bare index here is the fragment's own index. The result is the first item's type, or
        // 0 when anything along the chain is null.
        override fun getQuestionType(): Int {
            return delegate?.getQuestionItems(index)?.getOrNull(0)?.question?.type ?: 0
        }

        override fun updateItem(index: Int, subIndex: Int, answer: String) {
            // The parameter index shadows the fragment's index, so the fragment's index is
            // qualified explicitly. The parameter goes second as the item position.
            delegate?.saveAnswerWithDefaults(this@RepeatQuestionFragment.index, index, 0, subIndex, false, answer)
        }

        override fun saveScore(index: Int, score: ScoreResult?, answer: String?, text: String?, audio: File?) {
            // The text argument is dropped, and 0 fills the slot after index.
            delegate?.saveQuestionFile(index, 0, score, answer, audio)
        }

        override val episodeId: Int?
            get() = delegate?.episodeId
        override val missionId: Int?
            get() = delegate?.missionId
        override val pageName: String
            get() = ""
        override val frogPage: String
            get() = delegate?.frogPage ?: ""

        override fun isVisible(): Boolean = false

        override val isActive: Boolean
            get() = true

        // Worked flags by total: 0 sets isSubmitting, isPaused and isPlaying; 1 sets isCompleted,
        // isSpeaking and isPlaying; 2 sets isCompleted and isFinished only. Without a delegate
        // only isPlaying is true, since null == 2 is false.
        override val isCompleted: Boolean
            get() {
                val mode = delegate?.getTotalCount()
                return mode == 1 || mode == 2
            }

        override val isFinished: Boolean
            get() = delegate?.getTotalCount() == 2

        override val isReady: Boolean
            get() = true
        override val isSubmitting: Boolean
            get() = delegate?.getTotalCount() == 0
        override val isPaused: Boolean
            get() = delegate?.getTotalCount() == 0
        override val isSpeaking: Boolean
            get() = delegate?.getTotalCount() == 1
        override val isLoading: Boolean
            get() = false
        override val isPlaying: Boolean
            get() = !(delegate?.getTotalCount() == 2)

        override fun onRefresh() {

        }

        override fun resetState() {

        }

        override fun setMuted(isMuted: Boolean) {
            // When the total is 1 nothing happens. Any other total, including a null delegate,
            // toggles WaitingDialog: shown when muted, dismissed when unmuted.
            if (delegate?.getTotalCount() != 1) {
                if (isMuted) {
                    mContextDelegate?.showDialog(WaitingDialog::class.java, null)
                } else {
                    mContextDelegate?.dismissDialog(WaitingDialog::class.java)
                }
            }

        }
        override fun setScore(
            index: Int,
            score: ScoreResult?,
            timestamp: String?,
            audio: String?) {

            // The score, timestamp and audio arguments are ignored; only the page index is used.
            delegate?.onPageSelected(index)
        }
        override fun setSegments(segments: IntArray) {

        }
        override fun pausePlay() {
            delegate?.getAudioHelper()?.pause()
        }
        override fun resumePlay() {
            delegate?.getAudioHelper()?.resume()
        }
        override fun stopPlay() {
            delegate?.getAudioHelper()?.stop()
        }
        override fun getAudioUrl(): String? = null
        override fun getDuration(): Int? = -1
        override fun formatTime(currentTime: Long): String {
            // Forwards to the delegate and falls back to an empty string when there is no delegate
            // or it returns null.
            return delegate?.getQuestionText(currentTime) ?: ""
        }

        override fun formatDuration(totalDuration: Long): String {
            return delegate?.getOptionKey(totalDuration) ?: ""
        }

        override fun getCacheFile(url: String?): File? {
            return delegate?.getCachedFile(url)
        }

        override fun getRecordPath(): String? = null
        override fun saveRecording(path: File?, listener: AudioCallback?) {
            // Returns without effect when there is no delegate or audio helper. Otherwise it sets
            // a listener that relays prepare and completion to listener, then plays path, passing
            // null when path is null.
            val helper = delegate?.getAudioHelper() ?: return
            helper.setListener(object : AudioPlayHelper.PlayListener {
                override fun onPrepared(duration: Int) {
                    listener?.onPrepared(duration)
                }

                override fun onComplete() {
                    listener?.onComplete()
                }
            })
            helper.play(path?.absolutePath)
        }

        override fun getAudioInfo(): AudioFileSource? {
            // Returns the first question object itself, typed as AudioFileSource.
            return questions?.firstOrNull()?.question
        }

        override fun getMarkups(): Map<String, List<MarkupSegment>>? {
            return null
        }
    }

    /**
     * Maps each wrapper to a PageData2 and returns null when questions is null. Content that is
     * not RepeatQuestionContent makes the cast throw. Example of mode: type 33 gives
     * IntraSpelling, 155 gives MultiIntraSpelling, and type 3 gives Normal.
     */
    fun buildPageContents(): ArrayList<PageData2>? {
        return questions?.map {
            val content = it.question.content as RepeatQuestionContent
            PageData2().apply {
                index = it.originalIndex
                mode = when (it.question.type) {
                    33 -> PageMode.IntraSpelling
                    155 -> PageMode.MultiIntraSpelling
                    else -> PageMode.Normal
                }
                this.content = PageContent().apply {
                    imageUrl = content.imageUrl
                    text = content.text
                    audioUrl = content.audioUrl
                    wordStartTimes = content.wordStartTimes
                    wordPronunciation = content.wordPronunciation
                }
                // The cached file for the page audio, or null without a delegate.
                file = delegate?.getCachedFile(content.audioUrl)
                spellingIndexes = content.getSpellingIndexes()
            }
        } as ArrayList<PageData2>?
    }

    override fun getPageDataList(): ArrayList<PageData2>? {
        return buildPageContents()
    }

    override fun innerCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(LayoutIds2.episode_fragment_repeat_question, container, false)
    }

    /**
     * False only when the first question has type 155, so unloaded questions still report true.
     */
    override fun isSubmitEnabled() =
            questions?.getOrNull(0)?.question?.type != 155

    /**
     * The base handling runs first, then the child is notified.
     */
    override fun onSubmitFailed() {
        super.onSubmitFailed()
        readPagerFragment?.onSubmitFailed()
    }

    /**
     * The base submission runs before the child is marked submitted.
     */
    override fun submitAnswer() {
        super.submitAnswer()
        Logger2.i("旧题型：跟读题，跟读(无字幕)，跟读(无原音),跟读（自然拼读），对话题 Question TYPE = 3，31，32，33，8")
        readPagerFragment?.markSubmitted(true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Without a delegate, questions stays null and no child is created.
        delegate ?: return
        questions = delegate?.getQuestionItems(index)

        // The controller is assigned before the transaction commits, so the child already has it
        // when it attaches. Skipping this on recreation avoids adding a second child on top of the
        // one the fragment manager restores.
        if (savedInstanceState == null) {
            readPagerFragment = PortraitReadPagerFragment().withArguments(
                    "index" to index,
                    "show_stars" to false
            )
            readPagerFragment?.playerController = readPagerDelegate
            childFragmentManager.beginTransaction()
                    .add(ResourceIds2.container, readPagerFragment!!)
                    .commit()
        }
    }

    override fun onRestoreChildFragment(fragment: Fragment) {
        super.onRestoreChildFragment(fragment)
        // A recreated child has no controller until it is assigned here.
        if (fragment is PortraitReadPagerFragment) {
            readPagerFragment = fragment
            readPagerFragment?.playerController = readPagerDelegate
        }
    }

    override fun needsSwipeHint(): Boolean {
        // Defaults to true when there is no child.
        return readPagerFragment?.needsSwipeHint() ?: true
    }

    override fun onQuestionSubmitted() {
        // Paired with onDialogDismissed, which clears this state and resumes the child with true.
        setReturnDialogState(true)
        readPagerFragment?.pausePage(true)
    }

    override fun resume() {
        // Lifecycle pause and resume pass false to the child, whereas the submit and dialog paths
        // pass true.
        paused = false
        readPagerFragment?.resumePage(false)
    }

    override fun pause() {
        paused = true
        readPagerFragment?.pausePage(false)
    }

}
