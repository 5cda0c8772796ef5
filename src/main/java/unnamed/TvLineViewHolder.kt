package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zebra.android.projection.databinding.PlayVideoTvLineBinding

/**
 * Row holder of TvListAdapter; onTvClick is called with the row's view and its TV.
 */
class TvLineViewHolder(
    val binding: PlayVideoTvLineBinding,
    val onTvClick: ((View, TvDeviceInfo) -> Unit)?
) : RecyclerView.ViewHolder(binding.root)
