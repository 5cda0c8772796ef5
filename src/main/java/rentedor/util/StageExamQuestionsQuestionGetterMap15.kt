/*
 * Returns a fresh EngChooseTextFragment for a question position, putting that position into its
 * arguments under the key "index".
 */
package rentedor.util

import androidx.core.os.bundleOf
import com.vallenix.android.zebraenglish.episode.data.Question
import galrinia.eng.choosetext.EngChooseTextFragment

internal object StageExamQuestionsQuestionGetterMap15 : (Question, Int) -> EngChooseTextFragment {
    override fun invoke(question: Question, index: Int): EngChooseTextFragment {
        // Class.newInstance calls the no-argument constructor through reflection, so a constructor
        // that needs parameters breaks this call at runtime.
        return EngChooseTextFragment::class.java.newInstance().apply {
            arguments = bundleOf(
                    "index" to index,
            )
        }
    }

}
