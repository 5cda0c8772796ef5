/*
 * Identical to StageExamQuestionsQuestionGetterMap3: creates an EngChooseTextFragment on each call
 * and stores the question index under "index" in its arguments.
 */
package rentedor.util

import androidx.core.os.bundleOf
import com.vallenix.android.zebraenglish.episode.data.Question
import kotlin.jvm.internal.Lambda
import galrinia.eng.choosetext.EngChooseTextFragment

internal object StageExamQuestionsQuestionGetterMap4 : Lambda<EngChooseTextFragment>(2), (Question, Int) -> EngChooseTextFragment {
    override fun invoke(question: Question, index: Int): EngChooseTextFragment {
        return EngChooseTextFragment::class.java.newInstance().apply {
            arguments = bundleOf("index" to index)
        }
    }
}
