/*
 * Creates a WordLineQuestionFragment and sets its arguments to a Bundle that holds only the index,
 * stored under "index".
 */
package rentedor.util

import androidx.core.os.bundleOf
import com.vallenix.android.zebraenglish.episode.data.Question
import unnamed.WordLineQuestionFragment

internal object StageExamQuestionsQuestionGetterMap16 : (Question, Int) -> WordLineQuestionFragment {
    override fun invoke(question: Question, index: Int): WordLineQuestionFragment {
        // Reflective construction needs an accessible no-argument constructor on
        // WordLineQuestionFragment, and a missing one fails only at runtime.
        return WordLineQuestionFragment::class.java.newInstance().apply {
            arguments = bundleOf(
                    "index" to index,
            )
        }
    }

}
