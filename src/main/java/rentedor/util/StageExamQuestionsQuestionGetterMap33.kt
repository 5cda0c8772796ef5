/*
 * Makes a LandscapeListenSpellingChoosePicFragment by reflection on every call and sets its
 * arguments to a Bundle with the question index under "index".
 */
package rentedor.util

import androidx.core.os.bundleOf
import com.vallenix.android.zebraenglish.episode.data.Question
import kotlin.jvm.internal.Lambda
import galrinia.eng.listenchoosepic.LandscapeListenSpellingChoosePicFragment

internal object StageExamQuestionsQuestionGetterMap33 : Lambda<LandscapeListenSpellingChoosePicFragment>(2), (Question, Int) -> LandscapeListenSpellingChoosePicFragment {
    override fun invoke(question: Question, index: Int): LandscapeListenSpellingChoosePicFragment {
        // Each call returns a distinct instance, and the singleton object keeps no state between
        // calls.
        return LandscapeListenSpellingChoosePicFragment::class.java.newInstance().apply {
            arguments = bundleOf("index" to index)
        }
    }
}
