/*
 * ViewModel whose methods send analytics events for a quiz practice screen. Each method is gated
 * on the subject number passed at construction, and question details are looked up from the
 * episode progress by page index.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.vallenix.android.zebraenglish.frog.FrogLogger
import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.android.zebraenglish.util.QuizType

class QuizTimePracticeViewModel(
    private val subject: Int,
    private val quizType: QuizType,
    private val dataUseCase: EpisodeProgress
) : ViewModel() {

    private val logTag: String = "QuizTimePractice"

    fun logPracticeEvent(path: String, missionId: Int, chapterType: Int?) {
        // Sent only for subject 3, while the other two event methods fire only for subject 1.
        if (subject == 3) {
            FrogLogger.logEvent(
                path,
                "missionid" to missionId,
                "chaptertype" to chapterType,
                "subject" to 3
            )
        }
    }

    fun logReturnClick(currentPage: Int) {
        if (subject == 1) {
            // A page with no question reports question id 0.
            FrogLogger.logEvent(
                "/click/EpisodeChapterTime/return",
                "sessionid" to SessionParams.getString("sessionId"),
                "subject" to 1,
                "missionid" to dataUseCase.missionId,
                "chaptertype" to dataUseCase.chapter?.type,
                "quitpagenum" to currentPage,
                "quitquestionid" to (dataUseCase.getQuestionAt(currentPage)?.id ?: 0L)
            )
        }
    }

    fun logPracticeEventWithSession(path: String, missionId: Int, chapterType: Int?) {
        if (subject == 1) {
            FrogLogger.logEvent(
                path,
                "missionid" to missionId,
                "chaptertype" to chapterType,
                "subject" to 1,
                "sessionid" to SessionParams.getString("sessionId")
            )
        }
    }

    fun getPracticePathSuffix(): String {
        // Only the two listed quiz types get a suffix; every other type gets an empty string.
        return when (quizType) {
            QuizType.ChinesePlayVideoQuiz, QuizType.ChnReadingPicBookQuiz -> {
                "/Practice"
            }

            else -> {
                ""
            }
        }
    }

    fun logQuitQuestion(currentPage: Int) {
        // Unlike the other methods, this one logs for every subject, with all values as strings. A
        // null chapter type is sent as the text "null" because toString is called on the nullable
        // value, while a missing question yields "0".
        SlsClog.log(
            "dashboard/chapter/quitQuestionId",
            "subject" to subject.toString(),
            "missionid" to dataUseCase.missionId.toString(),
            "episodeId" to dataUseCase.episodeId.toString(),
            "chaptertype" to dataUseCase.chapter?.type.toString(),
            "questionId" to (dataUseCase.getQuestionAt(currentPage)?.id ?: 0).toString(),
            "questionType" to (dataUseCase.getQuestionAt(currentPage)?.type ?: 0).toString()
        )
    }
}
