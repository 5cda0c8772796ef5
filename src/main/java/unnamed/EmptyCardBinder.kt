package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.yuantiku.android.common.data.BaseData

/** The binder of a card type that no binder is registered for: an empty holder that shows nothing. */
object EmptyCardBinder : CardBinder {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(View(parent.context)) {}

    override fun bind(holder: RecyclerView.ViewHolder, data: BaseData) {
    }
}
