package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.yuantiku.android.common.data.BaseData

/**
 * Makes and binds the view holder of one kind of home card. The lists look the binder up by the
 * card's type in [CardViewHolderRegistry] and hand it the task itself (a TodayTaskVO or a
 * WeekTaskVo), which the binder reads as its kind of card.
 */
interface CardBinder {
    fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    fun bind(holder: RecyclerView.ViewHolder, data: BaseData)
}
