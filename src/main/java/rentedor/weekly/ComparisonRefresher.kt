/*
 * Redraws the comparison row from the fragment's assignments. Each slot shows the option assigned
 * to it, or a shrunken, half-transparent placeholder picture chosen by its position. A filled
 * slot's text colour shows whether that option's pair index matches the slot index, clamped to 2.
 * Options already placed are hidden, and outside capture mode the pending left option and the
 * pending right slot get a highlight border.
 */
package rentedor.weekly

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import unnamed.ResourceDrawables
import unnamed.ViewTouchHelper

internal class ComparisonRefresher(
    val slots: LinkedHashMap<Int, AppCompatTextView>,
    val optionViews: Map<Int, AppCompatTextView>,
    val fragment: WeeklyMatchingFragment,
    val options: List<String>,
) : () -> Unit {
    override fun invoke() {
        // Each slot does a linear search of the assignments, and if several sources point at the
        // same slot index, the first in map order wins.
        slots.forEach { (index, slot) ->
            val source = fragment.state.assignments.toMap()
                .entries
                .firstOrNull { it.value == index }
                ?.key
            val text = if (source == null) "" else options[source]
            slot.text = text

            // Index 0 takes the left placeholder and 1 the center one, and every other index uses
            // the right one.
            val resource = when (index) {
                0 -> ResourceDrawables.left_blank_img
                1 -> ResourceDrawables.center_blank_img
                else -> ResourceDrawables.right_blank_img
            }
            if (source == null) {
                slot.setBackgroundResource(resource)
            } else {
                slot.background = null
            }

            ViewTouchHelper.setHighlightBorder(
                slot,
                fragment.pendingRight == index && !fragment.isWeeklyCapture()
            )

            slot.alpha = if (source == null) 0.5f else 1f
            slot.scaleX = if (source == null) 0.87f else 1f
            slot.scaleY = if (source == null) 0.87f else 1f
            // resultColor gets null for an empty slot, so it receives a three-way value: correct,
            // wrong or unset.
            slot.setTextColor(
                fragment.resultColor(source?.let {
                    fragment.pairIndices[source] == minOf(index, 2)
                })
            )
        }

        optionViews.forEach { (index, option) ->
            option.visibility =
                if (index in fragment.state.assignments.toMap().keys) View.INVISIBLE else View.VISIBLE
            option.alpha = 1f
            ViewTouchHelper.setHighlightBorder(
                option,
                fragment.pendingLeft == index && !fragment.isWeeklyCapture()
            )
        }
    }
}
