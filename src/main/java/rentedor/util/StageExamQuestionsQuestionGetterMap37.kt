/*
 * Creates a SpellS5ContentFragment by reflection on each call and gives it an arguments Bundle
 * whose sole entry is the question index, keyed "index".
 */
package rentedor.util

import androidx.core.os.bundleOf
import com.vallenix.android.zebraenglish.episode.data.Question
import kotlin.jvm.internal.Lambda
import unnamed.SpellS5ContentFragment

internal object StageExamQuestionsQuestionGetterMap37 : Lambda<SpellS5ContentFragment>(2), (Question, Int) -> SpellS5ContentFragment {
    override fun invoke(question: Question, index: Int): SpellS5ContentFragment {
        return SpellS5ContentFragment::class.java.newInstance().apply {
            arguments = bundleOf("index" to index)
        }
    }
}
