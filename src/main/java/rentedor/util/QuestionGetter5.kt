/*
 * Turns a question and index into a new EngChooseTextFragment, passing the index in its arguments
 * bundle under "index".
 */
package rentedor.util

import androidx.core.os.bundleOf
import com.vallenix.android.zebraenglish.episode.data.Question
import galrinia.eng.choosetext.EngChooseTextFragment

internal object QuestionGetter5: (Question, Int) ->  EngChooseTextFragment {
    override fun invoke(question: Question, index: Int): EngChooseTextFragment {
        // Class.newInstance only works while the fragment keeps an accessible no-argument
        // constructor.
        val testQuestion = EngChooseTextFragment::class.java.newInstance()
        testQuestion.arguments = bundleOf("index" to index)
        return testQuestion
    }
}
