/*
 * Maps a question and index to a new EngConjunctionFragment whose arguments bundle carries that
 * index under the key "index".
 */
package rentedor.util

import androidx.core.os.bundleOf
import com.vallenix.android.zebraenglish.episode.data.Question
import galrinia.eng.sortordering.EngConjunctionFragment

internal object QuestionGetter49: (Question, Int) -> EngConjunctionFragment {
    override fun invoke(question: Question, index: Int): EngConjunctionFragment {
        // Construction goes through reflection, so the class needs a no-argument constructor.
        val testQuestion = EngConjunctionFragment::class.java.newInstance()
        testQuestion.arguments = bundleOf("index" to index)
        return testQuestion
    }
}
