/*
 * Reports the slot as selectable only when the fragment is initialized, capture mode is off, and
 * some assignment targets this exact slot view.
 */
package rentedor.weekly

import androidx.appcompat.widget.AppCompatTextView

internal class SlotSelectedCheck(
    val fragment: WeeklyMatchingFragment,
    val slots: LinkedHashMap<Int, AppCompatTextView>,
    val slot: AppCompatTextView,
) : () -> Boolean {
    override fun invoke(): Boolean {
        return fragment.initialized && !fragment.isWeeklyCapture() &&
                fragment.state.assignments.toMap().values.any { slots[it] === slot }
    }
}
