/*
 * Returns a new list of all slot views in the map's insertion order.
 */
package rentedor.weekly

import android.view.View
import androidx.appcompat.widget.AppCompatTextView

internal class ComparisonSlotViews(
    val slots: LinkedHashMap<Int, AppCompatTextView>,
) : () -> List<View> {
    override fun invoke(): List<View> {
        return slots.values.toList()
    }
}
