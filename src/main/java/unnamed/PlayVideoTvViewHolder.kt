/*
 * List row holder keeping its binding and an optional callback given the clicked view and device.
 */
package unnamed

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zebra.android.projection.databinding.PlayVideoTvLineBinding

class PlayVideoTvViewHolder(
    val binding: PlayVideoTvLineBinding,
    val clickListener: ((viewType: View, item: TvDevice?) -> Unit)?,
) : RecyclerView.ViewHolder(binding.root)
