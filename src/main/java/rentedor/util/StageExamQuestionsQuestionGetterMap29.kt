/*
 * Builds a new LandscapeReadDialogChoosePicFragment on each call and passes it to
 * FragmentArgs.applyArgs with the question index under the "index" key; the Question argument is
 * not read.
 */
package rentedor.util

import com.vallenix.android.zebraenglish.episode.data.Question
import unnamed.FragmentArgs
import galrinia.eng.choosepic.LandscapeReadDialogChoosePicFragment
import kotlin.jvm.internal.Lambda

internal object StageExamQuestionsQuestionGetterMap29 : Lambda<LandscapeReadDialogChoosePicFragment>(2), (Question, Int) -> LandscapeReadDialogChoosePicFragment {
    override fun invoke(question: Question, index: Int): LandscapeReadDialogChoosePicFragment {
        val fragment = LandscapeReadDialogChoosePicFragment()
        // The same fragment instance given to applyArgs is the one returned afterwards.
        FragmentArgs.applyArgs(
            fragment,
            "index" to index,
        )
        return fragment
    }
}
