/*
 * Sends analytics events for a quiz practice page and exposes the chapter session's episode data
 * through EpisodeDelegate delegation. The log methods combine these identifiers, the question that
 * getQuestion finds for a page and a session id read from ParamStore. FrogLogger gets the return
 * click and the session event only for subject 1, and the plain event only for subject 3.
 * logQuitQuestion sends to SlsClog whatever the subject is.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.vallenix.android.zebraenglish.episode.data.Question
import com.vallenix.android.zebraenglish.frog.FrogLogger
import com.vallenix.android.zebraenglish.log.SlsClog

class QuizTimeViewModel(
    private val originDataUseCase: ChapterSession,
    val getQuestion:(Int) -> Question?,
    private val frogParam: String,
    private val baseDataUseCase: EpisodeDelegate = originDataUseCase.delegate(),
) : ViewModel(), EpisodeDelegate by baseDataUseCase {

    override fun getEpisodeId() = baseDataUseCase.getEpisodeId()

    override fun getMissionId() = baseDataUseCase.getMissionId()

    override fun getChapterIndex() = baseDataUseCase.getChapterIndex()

    override fun getChapterType() = baseDataUseCase.getChapterType()

    override fun getSubject() = baseDataUseCase.getSubject()

    val pageName = "QuizTimePractice"

    override fun getChapterName() = baseDataUseCase.getChapterName()

    override fun getLessonType() = baseDataUseCase.getLessonType()

    override fun getLessonId() = baseDataUseCase.getLessonId()

    override fun getEpisodeIndex() = baseDataUseCase.getEpisodeIndex()

    override fun getChapterId() = baseDataUseCase.getChapterId()

    /**
     * pageNumber is logged as quitpagenum and also used to look up the question; a page without a
     * question logs id 0.
     */
    fun logReturnClick(pageNumber: Int) {
        if (getSubject() == 1) {
            FrogLogger.logEvent(
                "/click/EpisodeChapterTime/return",
                "sessionid" to ParamStore.getString("sessionId"),
                "subject" to 1,
                "missionid" to getMissionId(),
                "chaptertype" to getChapterType(),
                "quitpagenum" to pageNumber,
                "quitquestionid" to (getQuestion(pageNumber)?.id ?: 0L)
            )
        }
    }

    /**
     * Logs the missionId and chapterType the caller passes, not the delegate's values; chapterType
     * may be null.
     */
    fun logEventWithSession(fragmentPageName: String, missionId: Int, chapterType: Int?) {
        if (getSubject() == 1) {
            FrogLogger.logEvent(
                fragmentPageName,
                "missionid" to missionId,
                "chaptertype" to chapterType,
                "subject" to 1,
                "sessionid" to ParamStore.getString("sessionId")
            )
        }
    }

    /**
     * Same shape as logEventWithSession, but it fires for subject 3 and carries no session id.
     */
    fun logEvent(fragmentPageName: String, missionId: Int, chapterType: Int?) {
        if (getSubject() == 3) {
            FrogLogger.logEvent(
                fragmentPageName,
                "missionid" to missionId, "chaptertype" to chapterType,
                "subject" to 3
            )
        }
    }

    /**
     * Every value is sent as a string. getQuestion is called twice, and a missing question sends
     * "0" for both id and type.
     */
    fun logQuitQuestion(pageNumber: Int) {
        SlsClog.log(
            "dashboard/chapter/quitQuestionId",
            "subject" to getSubject().toString(),
            "missionid" to getMissionId().toString(),
            "episodeId" to getEpisodeId().toString(),
            "chaptertype" to getChapterType().toString(),
            "questionId" to (getQuestion(pageNumber)?.id ?: 0L).toString(),
            "questionType" to (getQuestion(pageNumber)?.type ?: 0L).toString()
        )
    }
}
