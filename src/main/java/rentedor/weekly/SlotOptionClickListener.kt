/*
 * Sends a click on a filled slot to onOptionClicked with the source assigned to that slot. A click
 * on a slot that has no assigned source does nothing.
 */
package rentedor.weekly

import android.view.View
import androidx.appcompat.widget.AppCompatTextView

internal class SlotOptionClickListener(
    val fragment: WeeklyMatchingFragment,
    val slots: LinkedHashMap<Int, AppCompatTextView>,
    val slot: AppCompatTextView,
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.state.assignments.toMap().entries.firstOrNull { slots[it.value] === slot }?.let {
            onOptionClicked(slots, fragment, it.key, view)
        }
    }
}
