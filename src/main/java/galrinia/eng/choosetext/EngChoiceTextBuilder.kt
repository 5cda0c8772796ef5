package galrinia.eng.choosetext

import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import galrinia.ChoiceQuestionContent
import galrinia.eng.choicelayout.EngLandscapeChoiceLayout

/** Builds the views of the reading-choice page. */
object EngChoiceTextBuilder {

    /** A content gets the landscape choice layout; no content gets an empty view, with no choice layout in it. */
    fun buildWith(content: ChoiceQuestionContent?): LandscapeReadingChoiceTextFragmentNew.ContentFactory =
        if (content == null) {
            LandscapeReadingChoiceTextFragmentNew.ContentFactory(
                bindingGetter = { inflater, _ -> FrameLayout(inflater.context).let { root -> ViewBinding { root } } },
                viewRootGetter = { throw IllegalStateException("no choice layout without a content") },
            )
        } else {
            LandscapeReadingChoiceTextFragmentNew.ContentFactory(
                bindingGetter = { inflater, _ -> EngLandscapeChoiceLayout(inflater.context).let { root -> ViewBinding { root } } },
                viewRootGetter = { binding -> binding.root as EngLandscapeChoiceLayout },
            )
        }
}
