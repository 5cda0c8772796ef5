/*
 * Builds a new LandscapeReadTextChoosePicFragment on each call and passes the pair "index" to
 * index to its putArguments inside apply.
 */
package rentedor.util

import com.vallenix.android.zebraenglish.episode.data.Question
import unnamed.putArguments
import galrinia.eng.choosepic.LandscapeReadTextChoosePicFragment

internal object StageExamQuestionsQuestionGetterMap25 : (Question, Int) -> LandscapeReadTextChoosePicFragment {
    override fun invoke(question: Question, index: Int): LandscapeReadTextChoosePicFragment {
        // Because the call is wrapped in apply, the fragment rather than the result of
        // putArguments is returned.
        return LandscapeReadTextChoosePicFragment().apply {putArguments(
                    "index" to index,
                    )
            }
        }

}
