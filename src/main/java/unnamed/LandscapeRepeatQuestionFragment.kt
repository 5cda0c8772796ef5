/*
 * Hosts a landscape read-pager child fragment for one page of repeat questions and connects it to
 * the quiz or exam screen around it. onActivityCreated loads the page's questions from the
 * delegate and creates the child only on a fresh start; onRestoreChildFragment reconnects a child
 * rebuilt by the fragment manager. Host events such as submit, dialog dismissal, pause and resume
 * are passed on to the child. The child calls back through readPagerDelegate, which answers from
 * the delegate's mode, the first question of the page and the type of the host activity. That
 * controller also keeps per-page scores in scoreResults, which are later sent along with exam
 * answer reports.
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
import com.vallenix.android.zebraenglish.picbook.fragment.readpager.LandscapeReadPagerFragment
import com.vallenix.android.zebraenglish.record.data.ScoreResult
import com.vallenix.android.zebraenglish.ui.pager.CustomViewPager
import com.zebra.service.media.ZebraMediaServiceApi

import java.io.File
import java.util.ArrayList
import java.util.LinkedHashMap

import kotlin.jvm.functions.Function0

import org.jetbrains.anko.support.v4.withArguments

import dormera.chneng.model.MarkupSegment
import dormera.chneng.model.PageContent

import galrinia.chneng.RepeatQuestionContent
import galrinia.model.PageMode

import rentedor.activity.BaseUnitExamActivity
import rentedor.activity.StageExamActivity

class LandscapeRepeatQuestionFragment : QuestionFragment(), ReadPagerHost, QuestionPage {
    /**
     * Set either on a fresh start or on restore; it is null before onActivityCreated, so every
     * forwarding call below uses a safe call.
     */
    var readPagerFragment: LandscapeReadPagerFragment? = null
    /**
     * Questions of this page from the delegate; the first entry decides the question-type checks
     * for the whole page.
     */
    var pageQuestions: List<QuestionWrapper>? = null
    override fun questionWrapper() = pageQuestions?.firstOrNull()
    /**
     * Filled by saveScoreAndNotify and read by onAnswerSubmitted for exam reports; a second score
     * for the same page index overwrites the first.
     */
    val scoreResults = LinkedHashMap<Int, ScoreResult?>()

    /**
     * Recomputed from the delegate's mode on every read; the controller compares it with 0, 1 and
     * 2 to pick its preview, listening and playing behaviour.
     */
    val delegateState: Int?
        get() = FileUtils2.normalizeMode(delegate?.getMode())

    override fun innerCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(LayoutIds2.episode_fragment_repeat_question_landscape, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without a delegate nothing is loaded and no child is added, so pageQuestions stays null
        // and getPageItems returns null.
        val delegate = delegate ?: return
        pageQuestions = delegate.getPageQuestions(index)
        // On restore the fragment manager recreates the child itself, so adding another here would
        // stack a second pager in the container.
        if (savedInstanceState == null) {
            val index = index
            val showStars = delegate.isShowStars()
            val controller = readPagerDelegate
            val fragment = LandscapeReadPagerFragment().withArguments(
                "index" to index,
                "show_stars" to showStars
            ).also {
                // playerController is not part of the arguments, so it is set directly here and
                // must be set again after a restore.
                it.playerController = controller
            }
            readPagerFragment = fragment
            childFragmentManager.beginTransaction().add(ContainerIds.container, fragment).commit()
        }
    }

    override fun onRestoreChildFragment(fragment: Fragment) {
        super.onRestoreChildFragment(fragment)
        (fragment as? LandscapeReadPagerFragment)?.let {
            readPagerFragment = it
            it.playerController = readPagerDelegate
        }
    }

    override fun onQuestionSubmitted() {
        // Pauses with flag true while the return dialog is up; onDialogDismissed undoes both steps
        // in the same pairing.
        setReturnDialogState(true)
        readPagerFragment?.pauseReading(true)
    }

    override fun onSubmitFailed() {
        super.onSubmitFailed()
        readPagerFragment?.onHostSubmitFailed()
    }

    override fun onDialogDismissed() {
        setReturnDialogState(false)
        readPagerFragment?.resumeReading(true)
    }

    override fun onViewReady() {
        readPagerFragment?.onHostReady()
    }

    override fun needsSwipeHint(): Boolean {
        // Asks for the hint when no child exists yet.
        return readPagerFragment?.isSwipeHintNeeded() ?: true
    }

    override fun pause() {
        super.pause()
        readPagerFragment?.pauseReading(false)
    }

    override fun resume() {
        super.resume()
        readPagerFragment?.resumeReading(false)
    }

    override fun submitAnswer() {
        super.submitAnswer()
        AppLog.logger.debug("旧题型：跟读题，跟读(无字幕)，跟读(无原音),跟读（自然拼读），对话题 Question TYPE = 3，31，32，33，8")
        readPagerFragment?.onAnswerSubmit(true)
    }

    override fun isSubmitEnabled(): Boolean {
        // Only a first question of type 155 turns submit off; with no questions the result is
        // true.
        return pageQuestions?.getOrNull(0)?.question?.type != 155
    }

    override fun getPageItems(): ArrayList<PageData2>? {
        return buildPageItems()
    }

    /**
     * Callback surface used by the child pager; many members return fixed values, so the pager
     * cannot skip pages, go back or change page on its own.
     */
    val readPagerDelegate: ReadPagerController = object : ReadPagerController {
        override fun getPageLabel(): String = ""
        override fun getTitleText(): String? = null
        override fun getHint(): String? = null
        override fun getFooterText(): String? = null

        override fun resumePlay() {
            delegate?.audioHelper?.resume()
        }

        override fun pausePlay() {
            delegate?.audioHelper?.pause()
        }

        override fun stopPlay() {
            delegate?.audioHelper?.stop()
        }

        override fun isPlayingMode(): Boolean = delegateState == 2

        // The audio path depends on the host: quiz hosts use the quiz id (0 when missing), exam
        // hosts use examId, and any other host gets null.
        override fun getAudioUrl(index: Int): String? = activity?.let {
            when (it) {
                is QuizActivity2 -> ZebraMediaServiceApi.getAudioFileHelper().getAudioPath(2,
                        it.getEpisodeViewModel().state.quiz?.id ?: 0L, index, "aac")
                is BaseUnitExamActivity -> ZebraMediaServiceApi.getAudioFileHelper().getAudioPath(2,
                        (activity as BaseUnitExamActivity).examId, index, "aac")
                else -> null
            }
        }

        override fun getAudioDuration(index: Int): Long = delegate?.getQuestionId2(index) ?: 0

        override fun getAudioFile(url: String?): File? = delegate?.getCachedFile(url)

        // Replaces the listener on the shared audio helper before playing; without a delegate
        // nothing plays and the listener is never called.
        override fun playAudioFile(file: File?, listener: AudioCallback?) {
            delegate?.audioHelper?.let {
                it.setListener(object : AudioPlayHelper.PlayListener {
                    override fun onComplete() {
                        listener?.onComplete()
                    }

                    override fun onPrepared(duration: Int) {
                        listener?.onPrepared(duration)
                    }
                })
                it.play(file?.absolutePath)
            }
        }

        override fun canShowResult(): Boolean = true

        // Offers a next step in every state except 2.
        override fun hasNext(): Boolean = delegateState != 2

        // Follow-reading without subtitles (type 31) only shows the text in mode 2
        override fun isSubtitleVisible(): Boolean =
            !(pageQuestions?.getOrNull(0)?.question?.type == 31 && delegateState != 2)

        override fun goToPage(index: Int, callback: Function0<Unit>?) {
            delegate?.moveToPage(index, false, callback = callback)
        }

        override fun canSkipPage(): Boolean = false

        override fun canGoBack(): Boolean = false

        override fun getQuestionType(): Int? = pageQuestions?.getOrNull(0)?.question?.type

        override fun getEpisodeIdKey(): String = "EpisodeID"

        override fun getDelegateId(): Int? = delegate?.getCurrentPageId()

        override fun isListeningMode(): Boolean = delegateState == 1

        override fun onScoreSubmitted(pageIndex: Int, result: ScoreResult?, ratingId: String?, reportId: String?) {
            // On StageExamActivity the score is keyed by questionOriginIndex of this fragment's
            // index rather than pageIndex; elsewhere pageIndex 3 gives onScoreUpdated(3).
            val frogIndex = (activity as? StageExamActivity).let { if (it == null) pageIndex else it.questionOriginIndex(index) }
            if (frogIndex != null) {
                delegate?.onScoreUpdated(frogIndex)
            }
        }

        override fun getCurrentState(): Int? = delegateState

        // Compares the raw delegate mode, not the normalized delegateState.
        override fun isRepeatMode(): Boolean =
            delegate?.getMode() == 1001 || delegate?.getMode() == 1003

        override fun getNoSelection(): Int? = -1

        override fun onSwipe(direction: CustomViewPager.SwipeDirection) {}

        override fun onPageSelected(pageIndex: Int) {}

        override fun isAudioEnabled(): Boolean = true

        override fun isListeningOrPlaying(): Boolean = isListeningMode() || isPlayingMode()

        // Unlike getQuestionType, this fetches the questions from the delegate again on each call
        // and falls back to 0.
        override fun getCurrentQuestionType(): Int = delegate?.getPageQuestions(index)?.getOrNull(0)?.question?.type ?: 0

        override fun isPageTransitionAllowed(toPage: Int): Boolean = false

        override fun isLocked(): Boolean? = delegate?.getLocked()

        override fun isPreviewMode(): Boolean = delegateState == 0

        override fun isInitialState(): Boolean = delegateState == 0

        override fun isNotDialogue(): Boolean = pageQuestions?.getOrNull(0)?.question?.type != 32

        override fun formatTime(ms: Long): String = delegate?.formatDuration(ms) ?: ""

        override fun setWaitingDialog(show: Boolean) {
            // In state 1 the waiting dialog is never shown or dismissed.
            if (delegateState != 1) {
                if (show) {
                    activity?.let { DialogHelper.show(it, WaitingDialog::class.java) }
                } else {
                    activity?.let { DialogHelper.dismiss(it, WaitingDialog::class.java) }
                }
            }
        }

        // pageIndex is ignored; the full page list is rebuilt on each call.
        override fun getPageDataList(pageIndex: Int): List<PageData2>? = buildPageItems()

        // Quiz hosts report their current index; exam hosts report this fragment's index only when
        // it is the current one, otherwise -1; other hosts report 0.
        override fun getPageIndex(): Int {
            if (activity is QuizActivity2) return (activity as QuizActivity2).getEpisodeViewModel().state.currentIndex
            if (activity is BaseUnitExamActivity) return if ((activity as BaseUnitExamActivity).currentIndex == index) index else -1
            return 0
        }

        override fun getCurrentQuestion(): QuestionModel? = pageQuestions?.getOrNull(0)?.question

        override fun onAnswerSubmitted(pageIndex: Int, userAnswer: Int, reportId: String) {
            // Matches on originalIndex; on exam hosts the stored score and the question id (0 when
            // nothing matches) go with the report, while other hosts report with fixed 0 and false
            // values.
            val questionWrapper = pageQuestions?.firstOrNull { it.originalIndex == pageIndex }
            if (activity is BaseUnitExamActivity) {
                delegate?.let {
                    it.reportExamAnswer(index, pageIndex, userAnswer, scoreResults[pageIndex], reportId, questionWrapper?.question?.id ?: 0L)
                }
            } else {
                delegate?.reportAnswer(index, pageIndex, 0, userAnswer, false, reportId)
            }
        }

        override fun onOrderChanged(order: IntArray) {}

        override fun getEpisodeId(): Int? = delegate?.episodeId

        override fun getEpisodeIdLong(): Long = delegate?.episodeId?.toLong() ?: 0

        override fun getFrogPage(): String = delegate?.frogPage ?: ""

        override fun getMarkups(): Map<String, List<MarkupSegment>>? = null

        override fun saveScoreAndNotify(pageIndex: Int, scoreResult: ScoreResult?, reportId: String?, rawAudioUrl: String?, audioFile: File?) {
            // Stored before notifying, so a later onAnswerSubmitted for the same page index finds
            // this score.
            scoreResults[pageIndex] = scoreResult

            // Uses the same index rule as onScoreSubmitted, so both notifications for one
            // recording carry the same index.
            val frogIndex = (activity as? StageExamActivity).let { if (it == null) pageIndex else it.questionOriginIndex(index) }

            if (frogIndex != null) {
                delegate?.onRecordScored(frogIndex, 0, scoreResult, reportId, audioFile)
            }
        }

        override fun onEnterLastPage() {}

        override fun onReset() {}

        override fun getMissionId(): Int? = delegate?.missionId

        override fun formatDate(ms: Long): String = delegate?.getOptionKey(ms) ?: ""
    }

    /**
     * Builds a new list on every call; null while pageQuestions is not loaded. A question without
     * repeat content gets no page.
     */
    fun buildPageItems(): ArrayList<PageData2>? {
        // Keeps question order; a null question throws. For example, three wrappers whose middle
        // content is not RepeatQuestionContent give two pages that still carry their original
        // indexes.
        return pageQuestions?.mapNotNullTo(ArrayList()) { questionWrapper ->
            val content = questionWrapper.question!!.content as? RepeatQuestionContent ?: return@mapNotNullTo null

            PageData2().apply {
                index = questionWrapper.originalIndex
                // Type 33 maps to IntraSpelling, 155 to MultiIntraSpelling, and every other type
                // to Normal.
                setMode(when (questionWrapper.question!!.type) {
                    33 -> PageMode.IntraSpelling
                    155 -> PageMode.MultiIntraSpelling
                    else -> PageMode.Normal
                })
                this.content = PageContent().apply {
                    imageUrl = content.imageUrl
                    text = content.text
                    audioUrl = content.audioUrl
                    wordStartTimes = content.wordStartTimes
                    wordPronunciation = content.wordPronunciation
                }
                // Looks up a cached copy of the audio by its URL; it is null when there is no
                // delegate.
                file = delegate?.getCachedFile(content.audioUrl)
                // Spelling positions are derived from the repeat content itself, so they follow
                // the same text set above.
                spellingIndexes = ContentMarkupBuilder.build(content)
            }
        }
    }
}
