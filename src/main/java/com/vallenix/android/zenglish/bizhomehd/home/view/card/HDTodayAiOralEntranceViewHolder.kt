/*
 * Renders the AI oral entrance card in the HD today list and handles taps on it. The companion
 * binder inflates the layout and, on each bind, stores the OralEntrance on the holder, then fills
 * the title and cover and logs an exposure. A tap reads that stored entrance to build the jump
 * URL, so a tap before any bind passes null to the router.
 */
package com.vallenix.android.zenglish.bizhomehd.home.view.card

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.util.image.loadImage
import com.vallenix.android.zebraenglish.util.ui.roundCorners
import com.vallenix.android.zenglish.bizhomehd.databinding.ViewHomeHdAiOralEntranceTodayItemBinding
import com.vallenix.android.zenglish.bizhomehd.home.card.HomeHDCard
import com.vallenix.android.zenglish.bizhomehd.home.data.OralEntrance
import com.vallenix.android.zenglish.bizhomehd.home.data.TodayTaskVO
import com.vallenix.android.zenglish.bizhomehd.home.viewmodel.HDRestTipViewModel
import com.yuantiku.android.common.data.BaseData
import unnamed.CardBinder
import unnamed.DrawableIds
import unnamed.FrogLogUtils
import unnamed.HomeConfig
import unnamed.JumpUrlUtils
import zalvolin.data.OralFromType

class HDTodayAiOralEntranceViewHolder(parent: ViewGroup, val binding: ViewHomeHdAiOralEntranceTodayItemBinding) : RecyclerView.ViewHolder(binding.root),
    HomeHDCard {
    /**
     * Set on every bind, possibly to null, and read by onCardClick when the card is tapped.
     */
    var oralEntrance: OralEntrance? = null
    /**
     * Looked up from the view tree's ViewModelStoreOwner on first access; if the root has no owner
     * then, lazy keeps that null for the holder's lifetime.
     */
    val restTipViewModel: HDRestTipViewModel? by lazy {
        binding.root.findViewTreeViewModelStoreOwner()?.run {
            ViewModelProvider(this).get(
                HDRestTipViewModel::class
            )
        }
    }

    /**
     * Styling comes from HomeConfig and is set once per holder, because it does not depend on the
     * bound item.
     */
    init {
        binding.tvTitle.typeface = HomeConfig.titleFont()
        binding.tvTitle.setTextSize(HomeConfig.titleTextSize())
        HomeConfig.cardPadding().let { binding.root.setPadding(it, it, it, it) }
        roundCorners(HomeConfig.coverCornerRadius(), binding.ivCover)
        binding.root.setOnClickListener(HDTodayAiOralEntranceClickListener(this))
    }

    /**
     * Logs the click and builds the URL with the same MISSION_CARD entry type, so both carry one
     * entry source.
     */
    val onCardClick = {
        val entryType = OralFromType.MISSION_CARD
        FrogLogUtils.logFrogAndSls(
            "/click/StudyCenter/oralLesson",
            "entry_type" to entryType
        )
        ZebraActivityRouter.open(oralEntrance?.jumpUrl?.let { JumpUrlUtils.buildJumpUrl(it, entryType) })
    }


    override fun refresh() {
    }

    companion object : CardBinder {
        /**
         * A holder of another type throws on this cast; data that is not a TodayTaskVO is skipped,
         * while non-null content that is not an OralEntrance throws.
         */
        override fun bind(holder: RecyclerView.ViewHolder, data: BaseData) {
            holder as HDTodayAiOralEntranceViewHolder
            val todayTaskVO = data as? TodayTaskVO<*> ?: return
            val oralEntrance = todayTaskVO.content as OralEntrance?
            holder.oralEntrance = oralEntrance
            // The title is cleared when there is no new content, so a recycled holder does not
            // keep the previous item's text.
            if (oralEntrance != null && oralEntrance.hasNewContent) {
                holder.binding.tvTitle.text = holder.oralEntrance?.bottomText
            } else {
                holder.binding.tvTitle.text = ""
            }
            holder.binding.ivCover.loadImage(
                holder.oralEntrance?.imageUrl,
                DrawableIds.hd_task_card_cover_placeholder
            )
            // Logged on every bind, so rebinding the same item logs it again.
            FrogLogUtils.logFrogAndSls(
                "/expose/StudyCenter/oralLesson",
                "entry_type" to OralFromType.MISSION_CARD
            )
        }

        override fun createViewHolder(parent: ViewGroup): HDTodayAiOralEntranceViewHolder {
            return HDTodayAiOralEntranceViewHolder(
                parent,
                ViewHomeHdAiOralEntranceTodayItemBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }
    }
}
