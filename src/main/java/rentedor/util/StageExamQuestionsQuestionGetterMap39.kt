/*
 * Creates an EngConjunctionFragment by reflection on each call and assigns it an arguments Bundle
 * whose single entry is the question index under "index".
 */
package rentedor.util

import androidx.core.os.bundleOf
import com.vallenix.android.zebraenglish.episode.data.Question
import kotlin.jvm.internal.Lambda
import galrinia.eng.sortordering.EngConjunctionFragment

internal object StageExamQuestionsQuestionGetterMap39 : Lambda<EngConjunctionFragment>(2), (Question, Int) -> EngConjunctionFragment {
    override fun invoke(question: Question, index: Int): EngConjunctionFragment {
        // newInstance needs an accessible no-argument constructor on EngConjunctionFragment.
        return EngConjunctionFragment::class.java.newInstance().apply {
            arguments = bundleOf("index" to index)
        }
    }
}
