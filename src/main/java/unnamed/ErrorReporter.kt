package unnamed

import com.vallenix.android.zebraenglish.utils.UnitExamErrorType

/** Reports an exam error to its tracker. */
object ErrorReporter {
    @JvmStatic
    fun report(tracker: UnitExamTracker, type: UnitExamErrorType, message: String) = tracker.report(type, message)
}
