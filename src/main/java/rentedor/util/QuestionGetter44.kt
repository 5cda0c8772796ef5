/*
 * Builds a new EngReadChooseTextFragment for a question slot and stores the slot's index in the
 * fragment's arguments under "index".
 */
package rentedor.util

import androidx.core.os.bundleOf
import com.vallenix.android.zebraenglish.episode.data.Question
import galrinia.eng.readarticlejudge.rfct.EngReadChooseTextFragment

internal object QuestionGetter44: (Question, Int) -> EngReadChooseTextFragment {
    override fun invoke(question: Question, index: Int): EngReadChooseTextFragment {
        // Reflective construction requires the fragment class to keep a no-argument constructor.
        val testQuestion = EngReadChooseTextFragment::class.java.newInstance()
        testQuestion.arguments = bundleOf("index" to index)
        return testQuestion
    }
}
