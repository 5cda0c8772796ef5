/*
 * Returns a fresh LandscapeChoiceSpellingFragment each time, after calling putArguments on it with
 * the pair "index" to index.
 */
package rentedor.util

import com.vallenix.android.zebraenglish.episode.data.Question
import unnamed.putArguments
import galrinia.eng.listenchoosetext.LandscapeChoiceSpellingFragment

internal object StageExamQuestionsQuestionGetterMap27 : (Question, Int) -> LandscapeChoiceSpellingFragment {
    override fun invoke(question: Question, index: Int): LandscapeChoiceSpellingFragment {
        // Wrapping putArguments in apply keeps the fragment as the value of the expression.
        return LandscapeChoiceSpellingFragment().apply {putArguments(
                    "index" to index,
                    )
            }
        }

}
