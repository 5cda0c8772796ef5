/*
 * Builds a LandscapeListenJudgeDetailFragment by reflection on each call and sets its arguments to
 * a Bundle holding the question index under "index".
 */
package rentedor.util

import androidx.core.os.bundleOf
import com.vallenix.android.zebraenglish.episode.data.Question
import kotlin.jvm.internal.Lambda
import galrinia.eng.readarticlejudge.LandscapeListenJudgeDetailFragment

internal object StageExamQuestionsQuestionGetterMap40 : Lambda<LandscapeListenJudgeDetailFragment>(2), (Question, Int) -> LandscapeListenJudgeDetailFragment {
    override fun invoke(question: Question, index: Int): LandscapeListenJudgeDetailFragment {
        return LandscapeListenJudgeDetailFragment::class.java.newInstance().apply {
            arguments = bundleOf("index" to index)
        }
    }
}
