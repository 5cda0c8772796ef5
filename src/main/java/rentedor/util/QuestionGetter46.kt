/*
 * Returns an HD or regular landscape segment blank-filling fragment depending on
 * DisplayUtils.isHd(), giving each the index under "index".
 */
package rentedor.util

import com.vallenix.android.zebraenglish.episode.data.Question
import com.zebra.android.common.util.DisplayUtils
import org.jetbrains.anko.support.v4.withArguments
import unnamed.putArgs
import galrinia.eng.picandchoosetext.LandscapeSegmentChoiceBlankFillingFragment
import galrinia.eng.picandchoosetext.LandscapeSegmentChoiceBlankFillingHDFragment

internal object QuestionGetter46: (Question, Int) -> LandscapeSegmentChoiceBlankFillingFragment {
    override fun invoke(question: Question, index: Int): LandscapeSegmentChoiceBlankFillingFragment {
        return if (DisplayUtils.isHd()) {
            // The HD branch attaches the index with putArgs inside apply, so the fragment itself
            // is the branch value.
            LandscapeSegmentChoiceBlankFillingHDFragment().apply { putArgs("index" to index) }
        } else {
            // Anko's withArguments builds the arguments bundle from the pair and returns the same
            // fragment.
            LandscapeSegmentChoiceBlankFillingFragment().withArguments("index" to index)
        }
    }
}
