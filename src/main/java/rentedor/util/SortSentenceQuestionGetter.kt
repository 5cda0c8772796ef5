/*
 * Lets callers write SortSentenceQuestionGetter(index) to get a new SortSentenceFragment whose
 * arguments store that index under "index".
 */
package rentedor.util

import androidx.core.os.bundleOf
import com.vallenix.android.zebraenglish.fragment.QuestionFragment
import galrinia.eng.sortordering.SortSentenceFragment

internal object SortSentenceQuestionGetter : (Int) -> QuestionFragment {
    override operator fun invoke(index: Int): QuestionFragment {
        return SortSentenceFragment::class.java.newInstance().apply {
            arguments = bundleOf("index" to index)
        }
    }
}
