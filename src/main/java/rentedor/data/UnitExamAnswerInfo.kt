package rentedor.data

/** One answered exam question as it is uploaded: its stars and score, and its question report as JSON. */
class UnitExamAnswerInfo {
    var questionId: Long? = null
    var starCount: Int = 0
    var score: Int = 0
    /** The question's position in the exam. */
    var index: Int = 0
    /** The question report's JSON; empty for a skipped question. */
    var content: String? = null
    var actionTime: Long = 0L
    var skipAnswer: Boolean = false
}
