/*
 * Builds a new EngChooseTextFragment on each call, with an arguments Bundle that carries just the
 * index under "index".
 */
package rentedor.util

import androidx.core.os.bundleOf
import com.vallenix.android.zebraenglish.episode.data.Question
import galrinia.eng.choosetext.EngChooseTextFragment

internal object StageExamQuestionsQuestionGetterMap14 : (Question, Int) -> EngChooseTextFragment {
    override fun invoke(question: Question, index: Int): EngChooseTextFragment {
        // Reflective construction needs an accessible no-argument constructor, and a missing one
        // is only reported when this line runs.
        return EngChooseTextFragment::class.java.newInstance().apply {
            arguments = bundleOf(
                    "index" to index,
            )
        }
    }

}
