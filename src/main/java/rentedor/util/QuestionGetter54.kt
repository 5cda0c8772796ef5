/*
 * Builds a new UnitExamSentencesOrderFragment for a question slot and passes the slot's index to
 * it through its arguments bundle under "index".
 */
package rentedor.util

import androidx.core.os.bundleOf
import com.vallenix.android.zebraenglish.episode.data.Question
import galrinia.chn.textsort.UnitExamSentencesOrderFragment

internal object QuestionGetter54: (Question, Int) -> UnitExamSentencesOrderFragment {
    override fun invoke(question: Question, index: Int): UnitExamSentencesOrderFragment {
        // Reflective construction requires the fragment class to keep an accessible no-argument
        // constructor.
        val testQuestion = UnitExamSentencesOrderFragment::class.java.newInstance()
        testQuestion.arguments = bundleOf("index" to index)
        return testQuestion
    }
}
