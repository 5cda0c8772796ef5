/*
 * Adapts ChnQuizFragment to the QuestionFragment delegate interface so a question page can read
 * episode, mission and chapter data and hand results back. Many members return fixed values or
 * forward straight to the fragment. The real work is writing answers, audio and scores into the
 * fragment's questionReports list. Most of those writes target the report at
 * fragment.currentIndex, not the index or serialId passed in, so the fragment must set
 * currentIndex before the page reports on a question. Page loading and navigation go back to the
 * fragment's loadPage and navigatePage.
 */
package dormera.learncharacter

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.zebraenglish.audioplayer.util.AudioPlayHelper
import com.vallenix.android.zebraenglish.episode.data.Episode
import com.vallenix.android.zebraenglish.episode.data.QuestionReport
import com.vallenix.android.zebraenglish.episode.data.UserAnswerPath
import com.vallenix.android.zebraenglish.episode.storage.EpisodeStore
import com.vallenix.android.zebraenglish.fragment.QuestionFragment
import com.vallenix.android.zebraenglish.record.data.ScoreResult
import com.vallenix.android.zebraenglish.storage.FlatResourcesHelper
import com.vallenix.android.zebraenglish.utils.QuestionErrorType
import com.zebra.service.media.ZebraMediaServiceApi
import com.zebra.service.uploader.UploaderServiceApi
import unnamed.ChapterHost
import unnamed.MissionRepository
import unnamed.OptionItem
import unnamed.QuestionItem2
import unnamed.StatusFormatter
import java.io.File

internal class QuizQuestionDelegate(
    private val fragment: ChnQuizFragment
) : QuestionFragment.QuestionFragmentDelegate {
    override val missionId: Int
        get() = fragment.missionId

    override val sessionId: Long
        get() = 0L

    override fun getPageType(): Int {
        return 1
    }

    override val episodeId: Int
        get() = fragment.episodeId
    /**
     * Looked up from the store on every read, keyed by the fragment's episode and mission ids;
     * when it is null, episodeType and originType fall back to 1.
     */
    override val episode: Episode?
        get() = EpisodeStore.getEpisode(fragment.episodeId, fragment.missionId)

    override val episodeType: Int
        get() = episode?.type ?: 1

    override val originType: Int
        get() = episode?.originType ?: 1

    override fun finishPage() {
    }

    override fun reportError(
        chapterId: Int,
        sessionId: Long,
        errorType: QuestionErrorType,
        httpCode: Int?,
        httpFailedUrl: String?
    ) {
    }

    override fun getFrogPage(): String {
        return "QuizTimePractice"
    }

    override val chapterType: Int?
        get() = fragment.onReleaseActivityCreated()?.let { StatusFormatter.getChapterType(it) }

    override val stageId: Int?
        get() = MissionRepository.getMission(fragment.missionId)?.stageId

    override fun getQuestionTag(): String {
        return ""
    }

    override fun getQuestionText(serialId: Long): String {
        return ""
    }

    override fun getOptionKey(serialId: Long): String {
        return ""
    }

    override fun getAudioHelper(): AudioPlayHelper? {
        return fragment.onDebugActivityCreated()
    }

    override fun getOptionCount(serialId: Int): Int {
        fragment.judgeController
        return 0
    }

    override val startTime: Long
        get() = -1

    /**
     * Gives an empty string, not null, when the activity is not a ChapterHost or has no current
     * chapter.
     */
    override val pageTitle: String?
        get() = (fragment.activity as? ChapterHost)?.currentChapter()?.multiChoosePromptAudioUrl ?: ""

    /**
     * A new empty map is built on each access, so entries put into it are not kept.
     */
    override val options: HashMap<Long, OptionItem>
        get() = hashMapOf()

    override val resourceKey: String?
        get() = fragment.onReleaseActivityCreated()?.resourceUniqueKey

    override val totalCount: Int
        get() = 0


    override val pageCount: Int
        get() = 0

    override fun submitScore(
        pageId: Int,
        chapterId: Int,
        serialId: Int,
        scoreResult: ScoreResult?,
        state: Boolean,
        userAnswer: String,
        userAnswerPath: UserAnswerPath?,
        time: Long
    ) {
        // Forwards serialId as the answer's index; scoreResult, state and time are not passed on.
        fragment.saveAnswerFor(serialId, userAnswer, userAnswerPath)
    }

    override fun saveAnswer(
        time: Long,
        startTime: Int,
        endTime: Int,
        pageId: Int,
        chapterId: Int,
        state: Boolean,
        userAnswer: String,
        userAnswerPath: UserAnswerPath?,
        details: List<Any?>?
    ) {
        // Passes chapterId where submitScore passes serialId, and also forwards details.
        fragment.saveAnswerFor(chapterId, userAnswer, userAnswerPath, details)
    }

    override fun saveQuestionFile(
        chapterId: Int,
        serialId: Int,
        scoreResult: ScoreResult?,
        key: String?,
        file: File?
    ) {
        // Writes into the report at the current index; nothing happens when that index is past the
        // end of questionReports.
        val index = fragment.currentIndex
        if (index < fragment.questionReports.size) {
            val report = fragment.questionReports.getOrNull(index)
            report?.let {
                // Creates the lists on first use so the padding below has something to grow.
                if (it.audioUrls == null) {
                    it.audioUrls = arrayListOf()
                }
                if (it.starCounts == null) {
                    it.starCounts = arrayListOf()
                }
                val audioUrl = ZebraMediaServiceApi.audioFileHelper.getAudioUrl(key) ?: ""
                // Pad the lists so that serialId is a valid index.
                it.audioUrls?.apply {
                    // For example, with two stored URLs and serialId 4, entries 2, 3 and 4 are
                    // appended, then entry 4 is overwritten with audioUrl.
                    while (size < serialId + 1) {
                        add(DefaultAudioUrl(size))
                    }
                    set(serialId, audioUrl)
                }
                // Padded the same way; a missing score or star is stored as 1.
                it.starCounts?.apply {
                    while (size < serialId + 1) {
                        add(DefaultStarCount(size))
                    }
                    set(serialId, scoreResult?.star ?: 1)
                }
                // The single-value fields end up holding this call's recording, whichever serialId
                // it belongs to.
                it.audioUrl = audioUrl
                it.localAudioFilePath = ZebraMediaServiceApi.audioFileHelper.getAudioFile(key)?.absolutePath
            }
        }
    }

    override fun uploadAnswerFileToOSS(filePath: String, ossKey: String) {
        // Does nothing when the fragment has no activity; the upload retries and reports through a
        // callback built from the local file path.
        fragment.activity?.let { activity ->
            UploaderServiceApi.uploadManager.uploadFile(
                activity,
                filePath,
                ossKey,
                retry = true,
                callback = UploadAnswerFileToOssCallback(filePath)
            )
        }
    }

    override fun showIpScoreAnim(coin: Int, delayTime: Long, onEnd: (() -> Unit)?) {
        // Suspended until the fragment is at least STARTED; the judge view is hidden, the score
        // animation runs, then afterJudge and the end callback follow in that order.
        fragment.lifecycleScope.launchWhenStarted {
            fragment.judgeView?.visibility = View.INVISIBLE
            // The coin value is passed twice, and the delay is narrowed from Long to Int.
            fragment.scoreFragment.showScoreAnim(coin, delayTime.toInt(), coin)
            ChnQuizFragment.afterJudge(fragment)
            onEnd?.invoke()
        }
    }

    override fun getChapterIndex(): Int {
        return fragment.chapterIndex
    }

    override fun isCorrectAnswer(): Boolean {
        // False when the activity is not a ChapterHost.
        return (fragment.activity as? ChapterHost)?.checkCorrect() ?: false
    }

    override fun getLastIndex(): Int {
        return -1
    }

    override fun onPageSelected(lastIndex: Int) {
        // Each page change adds one to the fragment's chapterFinish counter.
        fragment.chapterFinish += 1
    }

    override fun hasNextPage(): Boolean {
        return true
    }

    override fun navigateToPage(index: Int, state: Boolean, isFirst: Boolean, isLast: Boolean, time: Long, callback: (() -> Unit)?) {
        fragment.navigatePage(index, state, isLast, callback)
    }

    override fun prepareQuestion(serialId: Int, callback: (() -> Unit)?) {
        fragment.loadPage(serialId, callback)
    }

    override fun isSubmitted(): Boolean {
        return false
    }

    override fun isTimerRunning(): Boolean {
        // True only when onReleaseActivityCreated returns a non-null value whose
        // incentiveAnimationType is 1.
        return fragment.onReleaseActivityCreated()?.incentiveAnimationType == 1
    }

    override fun updateAnswer(index: Int, result: Int, userAnswer: String) {
        // Both fields go to the report at currentIndex, not at index; an out-of-range currentIndex
        // leaves every report unchanged.
        fragment.questionReports.getOrNull(fragment.currentIndex)?.let {
            it.starCount = result
        }
        fragment.questionReports.getOrNull(fragment.currentIndex)?.let {
            it.userAnswer = userAnswer
        }
    }

    override fun setQuestionNote(serialId: Int, filePath: String?) {
        // Resolved before the report lookup; an unresolved path gives an empty URL.
        val audioUrl = ZebraMediaServiceApi.audioFileHelper.getAudioUrl(filePath) ?: ""
        fragment.questionReports.getOrNull(fragment.currentIndex)?.let {
            it.audioUrl = audioUrl
            it.localAudioFilePath = ZebraMediaServiceApi.audioFileHelper.getAudioFile(filePath)?.absolutePath
        }
    }

    override fun getCachedFile(url: String?): File? {
        // A null url is looked up as an empty string.
        return FlatResourcesHelper.getCachedFile(url ?: "")
    }

    override fun getQuestionReport(serialId: Long): QuestionReport? {
        return null
    }

    override fun getQuestionItems(questionId: Int): List<QuestionItem2> {
        // An out-of-range question id yields an empty list instead of throwing.
        return fragment.questionItems.getOrNull(questionId) ?: emptyList()
    }

    override fun getQuestionStatus(index: Int): Int {
        // Requires currentIndex to be within questionReports, since plain indexing throws
        // otherwise.
        return fragment.questionReports[fragment.currentIndex].starCount
    }

    override fun getQuestionId2(serialId: Int): Long {
        return 0L
    }

    override fun setPageState(index: Int, state: Boolean, start: Boolean) {
        fragment.applyPageState(index, state, start)
    }

    override fun getQuestionIndex(): Int {
        return fragment.extraLogPairs()
    }

    override fun setQuestionTime(serialId: Int, time: Long) {
        // Same precondition as getQuestionStatus: currentIndex must be a valid index into
        // questionReports.
        fragment.questionReports[fragment.currentIndex].spentTime = time
    }

    override fun getElapsedTime(): Long {
        return -1
    }

    override fun mapQuestionIndex(index: Int): Int {
        // Page and question indices are treated as the same number.
        return index
    }
}
