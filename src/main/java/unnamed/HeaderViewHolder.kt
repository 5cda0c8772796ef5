package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.zebraenglish.newepisode.cover.view.UEEpisodeCoverHeaderView

/** The header row of the phone cover's list. */
class HeaderViewHolder(val view: UEEpisodeCoverHeaderView) : RecyclerView.ViewHolder(view)
