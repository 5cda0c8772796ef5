/*
 * Shows TV devices in a RecyclerView. Each row gives the device name and a mark when the device's
 * ip matches the one from currentIpProvider. The adapter keeps its own copy-on-write list, which
 * setTvList replaces as a whole. A click on a row goes to a TvLineViewHolder click listener along
 * with that device.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zebra.android.projection.databinding.PlayVideoTvLineBinding
import java.util.concurrent.CopyOnWriteArrayList

/**
 * TV 列表适配器
 */
class TvListAdapter(
    val onTvClick: ((View, TvDeviceInfo) -> Unit)?,
    val currentIpProvider: (() -> String?)?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val tvList = CopyOnWriteArrayList<TvDeviceInfo>()

    /**
     * 设置数据列表
     */
    fun setTvList(list: CopyOnWriteArrayList<TvDeviceInfo>) {
        // Copying into the adapter's own list means later changes to the caller's list are not
        // seen until setTvList runs again. Every row is then redrawn.
        tvList.clear()
        tvList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TvLineViewHolder(
            PlayVideoTvLineBinding.inflate(LayoutInflater.from(parent.context)),
            onTvClick
        )
    }

    override fun getItemCount(): Int {
        return tvList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getOrNull leaves the row unbound if the list shrank between the count and the bind.
        val tv = tvList.getOrNull(position) ?: return
        // The ip is read again on every bind. When the provider or its value is null, only devices
        // whose ip is also null show the mark.
        val currentIp = currentIpProvider?.invoke()
        val binding = (holder as TvLineViewHolder).binding
        binding.playVideoTvText.text = tv.name
        //当前投屏设备显示选中标记
        binding.playVideoTvImage.visibility = if (tv.ip == currentIp) View.VISIBLE else View.GONE
        binding.root.setOnClickListener(TvLineClickListener(holder, tv))
    }
}
