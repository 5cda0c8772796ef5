/*
 * Lists every slot view except the given one, compared by identity, in the map's insertion order.
 */
package rentedor.weekly

import android.view.View
import androidx.appcompat.widget.AppCompatTextView

internal class OtherSlotViews(
    val slots: LinkedHashMap<Int, AppCompatTextView>,
    val slot: AppCompatTextView,
) : () -> List<View> {
    override fun invoke(): List<View> {
        return slots.values.filterNot { it === slot }
    }
}
