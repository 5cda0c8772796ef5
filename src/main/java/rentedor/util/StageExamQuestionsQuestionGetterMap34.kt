/*
 * Creates a WordSpellingHollowFragment by reflection on each call and attaches a Bundle containing
 * only the question index under the "index" key.
 */
package rentedor.util

import androidx.core.os.bundleOf
import com.vallenix.android.zebraenglish.episode.data.Question
import kotlin.jvm.internal.Lambda
import unnamed.WordSpellingHollowFragment

internal object StageExamQuestionsQuestionGetterMap34 : Lambda<WordSpellingHollowFragment>(2), (Question, Int) -> WordSpellingHollowFragment {
    override fun invoke(question: Question, index: Int): WordSpellingHollowFragment {
        // This requires a public no-argument constructor; otherwise newInstance throws.
        return WordSpellingHollowFragment::class.java.newInstance().apply {
            arguments = bundleOf("index" to index)
        }
    }
}
