/*
 * Shows today's playground task as a home card in a RecyclerView. On each bind, the companion
 * stores the task's PlaygroundInfo in the holder and fills in the title with the opening days and
 * the cover image. A click on the root goes to HDTodayPlaygroundClickListener, which is given this
 * holder. onCardClickListener reads the stored PlaygroundInfo, so it does nothing until bind has
 * stored non-null content. Both view models are looked up lazily from the view tree's
 * ViewModelStoreOwner.
 */
package com.vallenix.android.zenglish.bizhomehd.home.view.card

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.zebraenglish.frog.FrogLogger
import com.vallenix.android.zebraenglish.playground.data.PlaygroundInfo
import com.vallenix.android.zebraenglish.util.image.loadImage
import com.vallenix.android.zebraenglish.util.showToast
import com.vallenix.android.zebraenglish.util.ui.roundCorners
import com.vallenix.android.zenglish.bizhomehd.databinding.ViewHomeHdPlaygroundItemBinding
import com.vallenix.android.zenglish.bizhomehd.home.card.HomeHDCard
import com.vallenix.android.zenglish.bizhomehd.home.data.TodayTaskVO
import com.vallenix.android.zenglish.bizhomehd.home.viewmodel.HDRestTipViewModel
import com.vallenix.android.zenglish.bizhomehd.home.viewmodel.HomeHDMissionViewModel
import com.yuantiku.android.common.data.BaseData
import unnamed.CardBinder
import unnamed.DrawableIds
import unnamed.HomeConfig
import unnamed.Logger2
import unnamed.PlaygroundRouter

class HDTodayPlaygroundViewHolder(
    parent: ViewGroup,
    val binding: ViewHomeHdPlaygroundItemBinding,
) : RecyclerView.ViewHolder(binding.root), HomeHDCard {


    // Binds today's playground task to the card and creates new holders.
    companion object : CardBinder {

        override fun bind(holder: RecyclerView.ViewHolder, data: BaseData) {
            // The cast throws if the adapter passes a holder of another type, so this binder only
            // pairs with holders made by createViewHolder below.
            val holder = holder as HDTodayPlaygroundViewHolder
            // The type argument is erased at runtime, so only TodayTaskVO itself is checked; any
            // other data leaves the card as it was.
            @Suppress("UNCHECKED_CAST")
            val todayTaskVO = data as? TodayTaskVO<PlaygroundInfo>
            if (todayTaskVO != null) {
                Logger2.tag("hd_playground_item")
                Logger2.log(" onBind: HDTodayPlaygroundViewHolder originData $todayTaskVO")
                val content = todayTaskVO.content
                // The info is stored for the click handler to read later; null content also clears
                // info left by an earlier bind of this recycled holder.
                holder.playgroundInfo = content
                // Both day names come from the same timeConfig, looked up in
                // PlaygroundInfo.weekDays by its start and end day indexes.
                val startDateStr = content?.timeConfig?.let { firstTimeConfig ->
                    PlaygroundInfo.weekDays[firstTimeConfig.startDayInWeek]
                }
                val endDateStr = holder.playgroundInfo?.timeConfig?.let { lastTimeConfig ->
                    PlaygroundInfo.weekDays[lastTimeConfig.endDayInWeek]
                }
                val bind = holder.binding
                // The title is filled only when both day names are non-null; otherwise it is
                // emptied so text from a previous bind does not remain.
                bind.tvTitle.text = if (startDateStr != null && endDateStr != null) "${startDateStr}至${endDateStr}开放" else ""
                val coverImgUrl = holder.playgroundInfo?.hdCoverImageUrl
                // The URL is null when there is no content; the placeholder drawable is passed
                // with it either way.
                bind.ivCover.loadImage(coverImgUrl, DrawableIds.hd_task_card_cover_placeholder)
            }
        }

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            return HDTodayPlaygroundViewHolder(
                parent,
                ViewHomeHdPlaygroundItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    private var playgroundInfo: PlaygroundInfo? = null

    /**
     * This is resolved on first access from the ViewModelStoreOwner found from the root view. If
     * none is found at that moment, the lazy keeps returning null.
     */
    val restTipViewModel: Lazy<HDRestTipViewModel?> = lazy {
        binding.root.findViewTreeViewModelStoreOwner()?.run {
            ViewModelProvider(this)[HDRestTipViewModel::class]
        }
    }

    /**
     * Same lookup as restTipViewModel; it is only used to add the subject to the click log.
     */
    private val missionViewModel: HomeHDMissionViewModel? by lazy {
        binding.root.findViewTreeViewModelStoreOwner()?.run {
            ViewModelProvider(this)[HomeHDMissionViewModel::class]
        }
    }

    val onCardClickListener: () -> Unit = onCardClickListener@{
        // Returns without doing anything until bind has stored a PlaygroundInfo.
        val requestData = playgroundInfo ?: return@onCardClickListener

        // Inside the open time, the click is logged and the playground list opens for this
        // semester and week; outside it, only a toast is shown.
        if (requestData.isValidTime()) {
            FrogLogger.log("/click/StudyCenter/weekendGameCard",
                "cardposition" to "今日任务",
                "cardarea" to "card",
                "semesterid" to requestData.semesterId,
                "subject" to missionViewModel?.subject)
            // The router receives the semester and week as bundle extras under these keys.
            val params = bundleOf(
                "semester_id" to requestData.semesterId,
                "week_key" to requestData.weekKey
            )
            PlaygroundRouter.openPlaygroundList(params)

        } else {
            showToast(2000, "已结束，下次再来玩吧")
        }
    }

    init {
        // Typeface, text size, padding and cover corners come from HomeConfig once per holder, so
        // bind only sets content.
        binding.tvTitle.typeface = HomeConfig.titleFont()
        binding.tvTitle.setTextSize(HomeConfig.titleTextSize())

        HomeConfig.cardPadding().let { binding.root.setPadding(it, it, it, it) }

        roundCorners(HomeConfig.coverCornerRadius(), binding.ivCover)

        // The listener is set once here, not in bind, and reaches the current task through this
        // holder.
        binding.root.setOnClickListener(HDTodayPlaygroundClickListener(this))
    }

    override fun refresh() {

    }
}
