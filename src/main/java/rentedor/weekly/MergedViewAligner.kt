/*
 * Waits for one layout change on the root and then moves a merged view to the y of its left item
 * inside the left container. It adds 6 dp in hd mode and 4 dp otherwise, the same placement used
 * when layout is already settled.
 */
package rentedor.weekly

import android.view.View
import com.vallenix.android.chneng.databinding.FragmentCauseEffectLayoutBinding
import unnamed.DensityUtils
import galrinia.eng.causeeffect.CauseEffectItemView
import galrinia.eng.causeeffect.CauseEffectMergedView

// Places a merged view level with its left item once the layout has been done.
class MergedViewAligner(
    val leftViews: Map<Int, CauseEffectItemView>,
    val index: Int,
    val mergedView: CauseEffectMergedView,
    val binding: FragmentCauseEffectLayoutBinding,
    val hd: Boolean,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removing itself first makes the listener one-shot, so later layouts do not move the view
        // again.
        view.removeOnLayoutChangeListener(this)
        val leftView = leftViews.getValue(index)
        mergedView.y = leftView.y + binding.leftTopContainer.y +
                DensityUtils.dpToPx(if (hd) 6 else 4)
    }
}
