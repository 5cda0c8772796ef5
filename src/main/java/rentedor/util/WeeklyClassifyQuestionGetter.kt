/*
 * Produces a fresh WeeklyClassifyFragment for the given question index and passes the index
 * through its argument bundle under the key "index".
 */
package rentedor.util

import androidx.core.os.bundleOf
import com.vallenix.android.zebraenglish.fragment.QuestionFragment
import rentedor.weekly.WeeklyClassifyFragment

internal object WeeklyClassifyQuestionGetter : (Int) -> QuestionFragment {
    override fun invoke(index: Int): QuestionFragment {
        return WeeklyClassifyFragment::class.java.newInstance().apply {
            arguments = bundleOf("index" to index)
        }
    }
}
