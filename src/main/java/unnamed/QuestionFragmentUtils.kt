package unnamed

import com.vallenix.android.zebraenglish.fragment.QuestionFragment

object QuestionFragmentUtils {
    /**
     * Whether a page needs to know, through its delegate, whether its question was already answered
     * and whether it is shown: the pages that may be skipped (additional questions) do.
     */
    @JvmStatic
    fun needsAnswerDelegate(fragment: QuestionFragment): Boolean = fragment.canSkip()
}
