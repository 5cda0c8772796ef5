/*
 * Creates an EngChooseTextFragment on each call and gives it a Bundle holding only the question
 * index under "index".
 */
package rentedor.util

import androidx.core.os.bundleOf
import com.vallenix.android.zebraenglish.episode.data.Question
import kotlin.jvm.internal.Lambda
import galrinia.eng.choosetext.EngChooseTextFragment

internal object StageExamQuestionsQuestionGetterMap3 : Lambda<EngChooseTextFragment>(2), (Question, Int) -> EngChooseTextFragment {
    override fun invoke(question: Question, index: Int): EngChooseTextFragment {
        // Class.newInstance needs a public no-argument constructor, and any exception that
        // constructor throws reaches the caller.
        return EngChooseTextFragment::class.java.newInstance().apply {
            arguments = bundleOf("index" to index)
        }
    }
}
