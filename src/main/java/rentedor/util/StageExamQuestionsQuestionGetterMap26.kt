/*
 * Creates a LandscapeChoiceSpellingFragment and, inside apply, calls putArguments with just the
 * index under the key "index".
 */
package rentedor.util

import com.vallenix.android.zebraenglish.episode.data.Question
import unnamed.putArguments
import galrinia.eng.listenchoosetext.LandscapeChoiceSpellingFragment

internal object StageExamQuestionsQuestionGetterMap26 : (Question, Int) -> LandscapeChoiceSpellingFragment {
    override fun invoke(question: Question, index: Int): LandscapeChoiceSpellingFragment {
        // apply hands back the fragment it was called on, so the result of putArguments is not
        // what gets returned.
        return LandscapeChoiceSpellingFragment().apply {putArguments(
                    "index" to index,
                    )
            }
        }

}
