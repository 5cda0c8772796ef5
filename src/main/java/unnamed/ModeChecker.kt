package unnamed

import com.vallenix.android.zebraenglish.fragment.QuestionFragment

object ModeChecker {
    /** A page whose answer is saved as given (weekly homework) instead of judged pick by pick. */
    @JvmStatic
    fun isAnswerMode(fragment: QuestionFragment): Boolean = fragment.isWeekly()
}
