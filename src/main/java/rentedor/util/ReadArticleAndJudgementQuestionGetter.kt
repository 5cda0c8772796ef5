/*
 * Builds a ReadArticleAndJudgementFragment whose arguments hold the index and an is_landscape flag
 * set to true.
 */
package rentedor.util

import androidx.core.os.bundleOf
import com.vallenix.android.zebraenglish.fragment.QuestionFragment
import galrinia.eng.readarticlejudge.ReadArticleAndJudgementFragment

internal object ReadArticleAndJudgementQuestionGetter : (Int) -> QuestionFragment {
    override fun invoke(index: Int): QuestionFragment {
        return ReadArticleAndJudgementFragment::class.java.newInstance().apply {
            arguments = bundleOf("index" to index)
            // arguments was assigned on the line above, so this call writes into that same bundle.
            arguments?.putBoolean("is_landscape", true)
        }
    }
}
