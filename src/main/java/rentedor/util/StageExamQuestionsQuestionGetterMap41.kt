/*
 * Same as StageExamQuestionsQuestionGetterMap40: each call yields a new
 * LandscapeListenJudgeDetailFragment whose arguments hold only the question index, keyed "index".
 */
package rentedor.util

import androidx.core.os.bundleOf
import com.vallenix.android.zebraenglish.episode.data.Question
import kotlin.jvm.internal.Lambda
import galrinia.eng.readarticlejudge.LandscapeListenJudgeDetailFragment

internal object StageExamQuestionsQuestionGetterMap41 : Lambda<LandscapeListenJudgeDetailFragment>(2), (Question, Int) -> LandscapeListenJudgeDetailFragment {
    override fun invoke(question: Question, index: Int): LandscapeListenJudgeDetailFragment {
        // bundleOf puts the Int index into a fresh Bundle as an Int entry, so each fragment gets
        // its own Bundle.
        return LandscapeListenJudgeDetailFragment::class.java.newInstance().apply {
            arguments = bundleOf("index" to index)
        }
    }
}
