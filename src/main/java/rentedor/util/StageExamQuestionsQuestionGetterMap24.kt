/*
 * Creates a LandscapeReadTextChoosePicFragment and, inside apply, calls putArguments with the
 * single pair "index" to index before returning the fragment.
 */
package rentedor.util

import com.vallenix.android.zebraenglish.episode.data.Question
import unnamed.putArguments
import galrinia.eng.choosepic.LandscapeReadTextChoosePicFragment

internal object StageExamQuestionsQuestionGetterMap24 : (Question, Int) -> LandscapeReadTextChoosePicFragment {
    override fun invoke(question: Question, index: Int): LandscapeReadTextChoosePicFragment {
        // apply returns the fragment itself, so whatever putArguments returns is discarded and the
        // caller always gets the fragment.
        return LandscapeReadTextChoosePicFragment().apply {putArguments(
                    "index" to index,
                    )
            }
        }

}
