/*
 * Renders a home-screen week task card for a parent live mission inside a RecyclerView and wires
 * up its taps. The companion object acts as the binder. createViewHolder inflates the layout into
 * a holder, and bind then fills that holder from a WeekTaskVo. Binding picks the cover image,
 * picks one bottom state (locked, finished or pending), logs exposure and attaches click listeners
 * that keep a reference to the holder. The holder itself routes to the mission's jump URL and
 * lazily resolves a rest-tip view model.
 */
package com.vallenix.android.zenglish.bizhomehd.home.view.card.oneToN

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.zebraenglish.parentlive.ParentLiveMission
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.util.image.loadImage
import com.vallenix.android.zebraenglish.util.ui.roundCorners
import com.vallenix.android.zenglish.bizhomehd.databinding.ViewHomeHd1vnWeekItemBinding
import com.vallenix.android.zenglish.bizhomehd.home.card.HomeHDCard
import com.vallenix.android.zenglish.bizhomehd.home.data.WeekTaskVo
import com.vallenix.android.zenglish.bizhomehd.home.viewmodel.HDRestTipViewModel
import com.yuantiku.android.common.data.BaseData
import unnamed.CardBinder
import unnamed.DrawableIds
import unnamed.FrogLogUtils
import unnamed.IntUtil
import unnamed.VersionAndTextUtils

class HDWeekOneToNCardViewHolder(
    val binding: ViewHomeHd1vnWeekItemBinding,
) : RecyclerView.ViewHolder(binding.root), HomeHDCard {

    // Binds week tasks whose mission is a parent live mission.
    companion object : CardBinder {
        override fun bind(holder: RecyclerView.ViewHolder, data: BaseData) {
            // Unlike the data checks below, this cast throws if the adapter passes any other
            // holder type.
            holder as HDWeekOneToNCardViewHolder
            val weekTaskVo = data as? WeekTaskVo ?: return
            // A task with no user mission, or with a mission that is not a ParentLiveMission,
            // returns here, so the views keep whatever an earlier binding left on them.
            val mission = weekTaskVo.userMissionVO?.mission as? ParentLiveMission ?: return
            val binding = holder.binding
            roundCorners(16, binding.hd1vnCardBgContainer)

            // An HD cover is used when present, and the regular image goes to the blurred view
            // otherwise. Each branch makes exactly one of the two views visible, so a recycled
            // holder never shows both.
            if (weekTaskVo.hdImageUrl.isNullOrEmpty()) {
                binding.hd1vnCardBg.visibility = View.GONE
                binding.hd1vnCardBlurredBg.visibility = View.VISIBLE
                binding.hd1vnCardBlurredBg.loadImages(weekTaskVo.imageUrl)
            } else {
                binding.hd1vnCardBg.visibility = View.VISIBLE
                binding.hd1vnCardBlurredBg.visibility = View.GONE
                binding.hd1vnCardBg.loadImage(
                    weekTaskVo.hdImageUrl,
                    DrawableIds.hd_task_card_cover_placeholder,
                )
            }

            binding.tvTitle.text = weekTaskVo.name

            // All three bottom views are hidden first, which clears state left by a recycled
            // holder before one branch reveals what applies.
            binding.bottomText.visibility = View.GONE
            binding.layoutLock.visibility = View.GONE
            binding.bottomBtn.visibility = View.GONE
            // Locked tasks show the description and lock overlay whether or not the mission is
            // finished, and the button stays hidden.
            if (weekTaskVo.isLocked) {
                binding.bottomText.visibility = View.VISIBLE
                binding.bottomText.text = weekTaskVo.desc
                binding.layoutLock.visibility = View.VISIBLE
            } else {
                // A finished mission shows only the fixed '查看回放' label. The button is hidden, but
                // its earlier listener is not replaced.
                if (mission.finished) {
                    binding.bottomText.visibility = View.VISIBLE
                    binding.bottomText.text = "查看回放"
                } else {
                    binding.bottomBtn.visibility = View.VISIBLE
                    binding.bottomBtn.setOnClickListener(
                        WeekOneToNReportClickListener(
                            mission,
                            weekTaskVo,
                            holder
                        )
                    )
                }
            }

            // Exposure is logged each time bind runs for a live-room mission, so a card scrolled
            // back into view logs again.
            if (VersionAndTextUtils.isLiveRoomMission(mission)) {
                FrogLogUtils.logFrogAndSls(
                    "/expose/MissionList/teacherLiveCard",
                    "roomid" to IntUtil.orZero(mission.roomId),
                    "livetime" to mission.liveStartTime,
                )
            }

            // The whole card stays clickable in every state, including locked, unlike the bottom
            // button.
            binding.root.setOnClickListener(
                WeekOneToNClickListener(
                    mission,
                    weekTaskVo,
                    holder
                )
            )
        }

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val binding = ViewHomeHd1vnWeekItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            // The layout is inflated with attachToRoot false because RecyclerView attaches item
            // views itself.
            return HDWeekOneToNCardViewHolder(binding)
        }
    }

    fun openMissionUrl(mission: ParentLiveMission) {
        // Whitespace around the jump URL is trimmed before routing, and a null URL is passed on as
        // null.
        ZebraActivityRouter.open(mission.jumpUrl?.trim())
    }

    override fun refresh() {
    }

    /**
     * This is resolved on first access from the nearest view-tree ViewModelStoreOwner. If it is
     * read before the view has an owner, lazy caches null and never retries.
     */
    val restTipViewModel: HDRestTipViewModel? by lazy {
        binding.root.findViewTreeViewModelStoreOwner()?.let {
            ViewModelProvider(it).get(HDRestTipViewModel::class)
        }
    }
}
