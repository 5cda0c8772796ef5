/*
 * Builds a TermReadQuestion through its no-argument constructor and sets its arguments to a bundle
 * holding the index under "index".
 */
package rentedor.util

import androidx.core.os.bundleOf
import com.vallenix.android.zebraenglish.episode.data.Question
import unnamed.TermReadQuestion

internal object QuestionGetter50: (Question, Int) -> TermReadQuestion {
    override fun invoke(question: Question, index: Int): TermReadQuestion {
        // Reflective creation fails if that constructor is missing or not accessible.
        val testQuestion = TermReadQuestion::class.java.newInstance()
        testQuestion.arguments = bundleOf("index" to index)
        return testQuestion
    }
}
