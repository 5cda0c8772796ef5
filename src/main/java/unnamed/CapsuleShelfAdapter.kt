/*
 * Feeds a RecyclerView with one spacer header followed by one shelf row per capsule machine.
 * Position 0 is always the header, so every data row is offset by one when indexing machines. Each
 * bound row gets its holder's toy click callback, the machine display, its title and a share
 * button. The row's machine name is then recorded in seenMachineNames.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView

import com.vallenix.android.zebraenglish.capsule.databinding.ViewCapsuleToyV4ShelfItemBinding
import com.vallenix.android.zebraenglish.capsule.v4.depository.CapsuleToyV4Machine
import com.vallenix.android.zebraenglish.capsule.v4.depository.CapsuleV4Toy
import com.zebra.android.common.util.DisplayUtils
import com.zebra.service.account.AccountServiceApi

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class CapsuleShelfAdapter(
    val context: Context,
    val lifecycleScope: LifecycleCoroutineScope,
    private val machines: ArrayList<CapsuleToyV4Machine>,
    private val onToyClick: ((View, CapsuleV4Toy) -> Unit)?,
    private val onMachineClick: ((View, CapsuleToyV4Machine) -> Unit)?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Grows with each bound row's machine name. Because it is a set, rebinding the same machine
     * adds nothing, and nothing here ever clears it.
     */
    val seenMachineNames = HashSet<String>()

    /**
     * The extra item is the header, so an empty machines list still shows the header alone.
     */
    override fun getItemCount(): Int = machines.size + 1

    /**
     * Type 0 is the header at position 0 and type 1 is every shelf row; onCreateViewHolder
     * switches on these same values.
     */
    override fun getItemViewType(position: Int) = when (position) {
        0 -> 0
        else -> 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val item = FrameLayout(context)
                // On HD displays the header is a 30dp-wide, full-height spacer. Otherwise it spans
                // the full width but is 0dp tall, so it takes no vertical space.
                if (DisplayUtils.isHD()) {
                    item.layoutParams =
                        ViewGroup.LayoutParams(DensityUtils.dpToPx(30), ViewGroup.LayoutParams.MATCH_PARENT)
                } else {
                    item.layoutParams =
                        ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(0))
                }
                HeaderViewHolder(item)
            }

            else -> ShelfItemViewHolder(
                ViewCapsuleToyV4ShelfItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                onToyClick,
                onMachineClick,
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ShelfItemViewHolder -> {
                // Subtract the header slot: adapter position 3 maps to machines[2].
                val itemPosition = position - 1
                val machine = machines[itemPosition]
                // The hand hint is shown only on the second machine (itemPosition 1), and only
                // while the per-user preference flag is true; the flag defaults to true when it
                // was never stored.
                val showHand = itemPosition == 1 && SharedPrefs2.getSharedPreference(
                    AccountServiceApi.userLogic.userId,
                    "storage_capsule_toy_V4"
                ).get("CapsuleShelfV4_ShowHand", true)
                holder.view.run {
                    seriesContainer.setToyClick(holder.onToyClick)
                    seriesContainer.bindMachine(
                        lifecycleScope,
                        machine,
                        showHand,
                        RoundedCornersTransformation.CornerType.TOP,
                    )
                    title.text = machine.name
                    if (DisplayUtils.isHD()) {
                        share.setImageResource(Drawables.capsule_shelf_share_hd)
                    } else {
                        share.setImageResource(Drawables.capsule_shelf_share)
                    }
                    // A new listener is built on every bind, so the share button always refers to
                    // the machine currently bound to this holder.
                    share.setOnClickListener(
                        ShelfItemClickListener(
                            holder,
                            machine,
                            0,
                        )
                    )
                }
                seenMachineNames.add(machine.name)
            }
        }
    }
}
