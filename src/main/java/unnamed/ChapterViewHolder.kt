package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.zebraenglish.newepisode.cover.view.UEChapterItemView

/** A chapter row of the episode cover; a tap on it goes to [clickListener] with its position. */
class ChapterViewHolder(
    val view: UEChapterItemView,
    private val clickListener: ChapterItemClickCallback,
) : RecyclerView.ViewHolder(view) {
    init {
        view.setOnClickListener {
            val position = bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                clickListener.onClick(position)
            }
        }
    }
}
