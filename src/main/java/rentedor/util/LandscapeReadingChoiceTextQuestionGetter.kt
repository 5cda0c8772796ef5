/*
 * Maps a question index to a new LandscapeReadingChoiceTextFragmentNew, returned as a
 * QuestionFragment, with the index stored in its arguments under "index".
 */
package rentedor.util

import androidx.core.os.bundleOf
import com.vallenix.android.zebraenglish.fragment.QuestionFragment
import galrinia.eng.choosetext.LandscapeReadingChoiceTextFragmentNew

internal object LandscapeReadingChoiceTextQuestionGetter : (Int) -> QuestionFragment {
    override fun invoke(index: Int): QuestionFragment {
        return LandscapeReadingChoiceTextFragmentNew::class.java.newInstance().apply {
            arguments = bundleOf("index" to index)
        }
    }
}
