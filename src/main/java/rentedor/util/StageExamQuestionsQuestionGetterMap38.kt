/*
 * Chooses between two fill-in-the-blank fragment classes by display type: an HD display gets
 * LandscapeChoiceGrammarFixBlankHDFragment with its arguments applied through
 * FragmentArgs.applyArgs, and any other display gets the base
 * LandscapeChoiceGrammarFixBlankFragment through Anko's withArguments. Both carry the question
 * index under "index".
 */
package rentedor.util

import com.vallenix.android.zebraenglish.episode.data.Question
import com.zebra.android.common.util.DisplayUtils
import kotlin.jvm.internal.Lambda
import org.jetbrains.anko.support.v4.withArguments
import unnamed.FragmentArgs
import galrinia.eng.choosetext.LandscapeChoiceGrammarFixBlankFragment
import galrinia.eng.choosetext.LandscapeChoiceGrammarFixBlankHDFragment

internal object StageExamQuestionsQuestionGetterMap38 : Lambda<LandscapeChoiceGrammarFixBlankFragment>(2), (Question, Int) -> LandscapeChoiceGrammarFixBlankFragment {
    override fun invoke(question: Question, index: Int): LandscapeChoiceGrammarFixBlankFragment {
        // The check runs on every call, so the choice follows DisplayUtils.isHd() at creation
        // time. The HD class has to be a subtype of the base class, because the function returns
        // the base type.
        return if (DisplayUtils.isHd()) {
            val fragment = LandscapeChoiceGrammarFixBlankHDFragment()
            FragmentArgs.applyArgs(
                fragment,
                "index" to index,
            )
            fragment
        } else {
            LandscapeChoiceGrammarFixBlankFragment().withArguments(
                "index" to index,
            )
        }
    }
}
