/*
 * Chooses between the HD and regular landscape choice blank-filling fragments based on
 * DisplayUtils.isHd(), then attaches the index under "index" with putArgs inside apply, which
 * yields the fragment itself.
 */
package rentedor.util

import com.vallenix.android.zebraenglish.episode.data.Question
import com.zebra.android.common.util.DisplayUtils
import unnamed.putArgs
import galrinia.eng.picandchoosetext.LandscapeChoiceBlankFillingFragment
import galrinia.eng.picandchoosetext.LandscapeChoiceBlankFillingHDFragment

internal object QuestionGetter45: (Question, Int) -> LandscapeChoiceBlankFillingFragment {
    override fun invoke(question: Question, index: Int): LandscapeChoiceBlankFillingFragment {
        return if (DisplayUtils.isHd()) {
            // The HD fragment is returned under the base type, so it has to extend
            // LandscapeChoiceBlankFillingFragment for this branch to compile.
            LandscapeChoiceBlankFillingHDFragment().apply { putArgs("index" to index) }
        } else {
            LandscapeChoiceBlankFillingFragment().apply { putArgs("index" to index) }
        }
    }
}
