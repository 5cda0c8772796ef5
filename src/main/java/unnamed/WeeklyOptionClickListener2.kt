/*
 * Handles a click on one option of a weekly matching exercise. If a target is already chosen, it
 * records the pair; otherwise it toggles this option's selection.
 */
package unnamed

import android.view.View
import rentedor.weekly.WeeklyMatchingFragment

/**
 * 选项组点击
 */
class WeeklyOptionClickListener2(
    private val fragment: WeeklyMatchingFragment,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // While isWeeklyCapture is true, the click is ignored and onOptionClicked does not fire.
        if (fragment.isWeeklyCapture()) return
        val pairedIndex = fragment.selectedTargetIndex
        if (pairedIndex != null) {
            // 另一侧已有选中项时完成配对并清空两侧选择
            fragment.state.match(index, pairedIndex)
            fragment.selectedOptionIndex = null
            fragment.selectedTargetIndex = null
            fragment.refreshMatchingViews()
        } else {
            // 再次点击同一项时取消选中
            val selected = fragment.selectedOptionIndex
            // With option 2 selected, clicking 2 clears the selection, and clicking 3 selects 3.
            fragment.selectedOptionIndex = if (selected == null || index != selected) index else null
        }
        // Runs after both the pairing path and the toggle path, once the selection fields are
        // updated.
        fragment.onOptionClicked?.invoke()
    }
}
