/*
 * Creates an EngChooseTextFragment whose arguments Bundle holds only the given index, stored under
 * the key "index".
 */
package rentedor.util

import androidx.core.os.bundleOf
import com.vallenix.android.zebraenglish.episode.data.Question
import galrinia.eng.choosetext.EngChooseTextFragment

internal object StageExamQuestionsQuestionGetterMap13 : (Question, Int) -> EngChooseTextFragment {
    override fun invoke(question: Question, index: Int): EngChooseTextFragment {
        // Class.newInstance calls the no-argument constructor through reflection, so if that
        // constructor is removed this fails at runtime, not at compile time.
        return EngChooseTextFragment::class.java.newInstance().apply {
            arguments = bundleOf(
                    "index" to index,
            )
        }
    }

}
