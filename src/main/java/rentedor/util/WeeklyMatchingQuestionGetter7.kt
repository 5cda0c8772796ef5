/*
 * Returns a new WeeklyMatchingFragment as a QuestionFragment, built the same way as in
 * WeeklyMatchingQuestionGetter6, with the index stored under "index".
 */
package rentedor.util

import androidx.core.os.bundleOf
import com.vallenix.android.zebraenglish.fragment.QuestionFragment
import rentedor.weekly.WeeklyMatchingFragment

internal object WeeklyMatchingQuestionGetter7 : (Int) -> QuestionFragment {
    override fun invoke(index: Int): QuestionFragment {
        return WeeklyMatchingFragment::class.java.newInstance().apply {
            arguments = bundleOf("index" to index)
        }
    }
}
