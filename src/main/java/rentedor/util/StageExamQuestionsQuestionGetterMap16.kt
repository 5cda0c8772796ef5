package rentedor.util

import androidx.core.os.bundleOf
import com.vallenix.android.zebraenglish.episode.data.Question
import kotlin.jvm.functions.Function2
import unnamed.WordLineQuestionFragment

internal object StageExamQuestionsQuestionGetterMap16 : Function2<Question, Int, WordLineQuestionFragment> {
    override fun invoke(question: Question, index: Int): WordLineQuestionFragment {
        // Reflective creation fails at runtime if WordLineQuestionFragment loses its public
        // no-argument constructor.
        return WordLineQuestionFragment::class.java.newInstance().apply {
            arguments = bundleOf(
                    "index" to index,
            )
        }
    }

}
