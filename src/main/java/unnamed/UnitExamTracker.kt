package unnamed

import com.vallenix.android.zebraenglish.utils.UnitExamErrorType

/** Follows the unit exam the child is in: the question shown, and the errors the exam reports. */
class UnitExamTracker private constructor() {
    private val logger = BizLogger.create("UnitExamTracker")

    /** The question shown; 0 before any. */
    var questionId = 0L
        private set

    fun setQuestionId(id: Long) {
        questionId = id
    }

    fun report(type: UnitExamErrorType, message: String) {
        logger.error("$type at question $questionId: $message")
    }

    companion object {
        @JvmStatic
        val instance = UnitExamTracker()
    }
}
