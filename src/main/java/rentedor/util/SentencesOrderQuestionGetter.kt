/*
 * Constructs a new SentencesOrderFragment, typed as QuestionFragment, and hands it the question
 * index under the "index" argument key.
 */
package rentedor.util

import androidx.core.os.bundleOf
import com.vallenix.android.zebraenglish.fragment.QuestionFragment
import galrinia.eng.SentencesOrderFragment

internal object SentencesOrderQuestionGetter : (Int) -> QuestionFragment {
    override fun invoke(index: Int): QuestionFragment {
        return SentencesOrderFragment::class.java.newInstance().apply {
            arguments = bundleOf("index" to index)
        }
    }
}
