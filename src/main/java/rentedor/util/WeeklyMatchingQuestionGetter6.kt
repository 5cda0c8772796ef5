/*
 * Creates a WeeklyMatchingFragment via its no-argument constructor and sets its arguments to a
 * bundle that maps "index" to the given position.
 */
package rentedor.util

import androidx.core.os.bundleOf
import com.vallenix.android.zebraenglish.fragment.QuestionFragment
import rentedor.weekly.WeeklyMatchingFragment

internal object WeeklyMatchingQuestionGetter6 : (Int) -> QuestionFragment {
    override fun invoke(index: Int): QuestionFragment {
        return WeeklyMatchingFragment::class.java.newInstance().apply {
            arguments = bundleOf("index" to index)
        }
    }
}
