package dormera.report

import com.vallenix.android.zebraenglish.episode.data.QuestionReport
import com.yuantiku.android.common.data.BaseData

/** The report of one quiz: a report per question answered, in the order they were answered. */
open class QuizReport : BaseData() {
    var quizId: Long = 0L
    var chapterSessionId: String? = null
    var questionReports: MutableList<QuestionReport>? = null
    /** How many times the user spoke an answer. */
    var speakTimes: Int = 0
}
