/*
 * Produces a fresh ReadQuestionFragment for a question slot, storing the slot's index in its
 * arguments under the key "index".
 */
package rentedor.util

import androidx.core.os.bundleOf
import com.vallenix.android.zebraenglish.episode.data.Question
import galrinia.chn.readquestion.ReadQuestionFragment

internal object QuestionGetter52: (Question, Int) -> ReadQuestionFragment {
    override fun invoke(question: Question, index: Int): ReadQuestionFragment {
        // Class.newInstance calls the no-argument constructor, which must stay accessible.
        val testQuestion = ReadQuestionFragment::class.java.newInstance()
        testQuestion.arguments = bundleOf("index" to index)
        return testQuestion
    }
}
