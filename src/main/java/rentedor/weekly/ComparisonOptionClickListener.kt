/*
 * Forwards a click on one comparison option to the shared onOptionClicked handler, passing the
 * option's source index and the slot map.
 */
package rentedor.weekly

import android.view.View
import androidx.appcompat.widget.AppCompatTextView

internal class ComparisonOptionClickListener(
    val source: Int,
    val slots: LinkedHashMap<Int, AppCompatTextView>,
    val fragment: WeeklyMatchingFragment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        onOptionClicked(slots, fragment, source, view)
    }
}
