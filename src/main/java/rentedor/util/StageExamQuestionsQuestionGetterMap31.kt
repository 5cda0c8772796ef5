/*
 * Produces a new ReadArticleAndChooseFragment on each call and passes FragmentArgs.applyArgs the
 * question index plus an "is_landscape" flag.
 */
package rentedor.util

import com.vallenix.android.zebraenglish.episode.data.Question
import kotlin.jvm.internal.Lambda
import unnamed.FragmentArgs
import galrinia.eng.readarticlejudge.ReadArticleAndChooseFragment

internal object StageExamQuestionsQuestionGetterMap31 : Lambda<ReadArticleAndChooseFragment>(2), (Question, Int) -> ReadArticleAndChooseFragment {
    override fun invoke(question: Question, index: Int): ReadArticleAndChooseFragment {
        val fragment = ReadArticleAndChooseFragment()
        FragmentArgs.applyArgs(
            fragment,
            "index" to index,
            "is_landscape" to true,
        )
        return fragment
    }
}
