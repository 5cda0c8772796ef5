package unnamed

import com.vallenix.android.zebraenglish.episode.data.Question
import com.vallenix.android.zebraenglish.record.data.ScoreResult
import com.vallenix.android.zebraenglish.ui.pager.CustomViewPager
import dormera.chneng.model.MarkupSegment
import java.io.File

/** The question a read page belongs to. */
typealias QuestionModel = Question

/** Hears a read page's audio get ready and end. */
interface AudioCallback {
    fun onPrepared(duration: Int)
    fun onComplete()
}

/**
 * What a landscape read pager asks of the question page hosting it: the pages to read (their
 * picture, text and model audio), playing that audio, the host's mode (0 a plain quiz, 1 the
 * exam being sat, 2 one gone over), and where the scores and answers of the pages go.
 */
interface ReadPagerController {
    fun getPageLabel(): String
    fun getTitleText(): String?
    fun getHint(): String?
    fun getFooterText(): String?
    fun resumePlay()
    fun pausePlay()
    fun stopPlay()
    fun isPlayingMode(): Boolean
    fun getAudioUrl(index: Int): String?
    fun getAudioDuration(index: Int): Long
    fun getAudioFile(url: String?): File?
    fun playAudioFile(file: File?, listener: AudioCallback?)
    fun canShowResult(): Boolean
    fun hasNext(): Boolean
    fun isSubtitleVisible(): Boolean
    fun goToPage(index: Int, callback: kotlin.jvm.functions.Function0<Unit>?)
    fun canSkipPage(): Boolean
    fun canGoBack(): Boolean
    fun getQuestionType(): Int?
    fun getEpisodeIdKey(): String
    fun getDelegateId(): Int?
    fun isListeningMode(): Boolean
    fun onScoreSubmitted(pageIndex: Int, result: ScoreResult?, ratingId: String?, reportId: String?)
    fun getCurrentState(): Int?
    fun isRepeatMode(): Boolean
    fun getNoSelection(): Int?
    fun onSwipe(direction: CustomViewPager.SwipeDirection)
    fun onPageSelected(pageIndex: Int)
    fun isAudioEnabled(): Boolean
    fun isListeningOrPlaying(): Boolean
    fun getCurrentQuestionType(): Int
    fun isPageTransitionAllowed(toPage: Int): Boolean
    fun isLocked(): Boolean?
    fun isPreviewMode(): Boolean
    fun isInitialState(): Boolean
    fun isNotDialogue(): Boolean
    fun formatTime(ms: Long): String
    fun setWaitingDialog(show: Boolean)
    fun getPageDataList(pageIndex: Int): List<PageData2>?
    fun getPageIndex(): Int
    fun getCurrentQuestion(): QuestionModel?
    /** The page [pageIndex] (its question's position) was answered with [userAnswer] stars. */
    fun onAnswerSubmitted(pageIndex: Int, userAnswer: Int, reportId: String)
    fun onOrderChanged(order: IntArray)
    fun getEpisodeId(): Int?
    fun getEpisodeIdLong(): Long
    fun getFrogPage(): String
    fun getMarkups(): Map<String, List<MarkupSegment>>?
    /** The reading of page [pageIndex] was scored; kept before the answer is reported. */
    fun saveScoreAndNotify(pageIndex: Int, scoreResult: ScoreResult?, reportId: String?, rawAudioUrl: String?, audioFile: File?)
    fun onEnterLastPage()
    fun onReset()
    fun getMissionId(): Int?
    fun formatDate(ms: Long): String
}
