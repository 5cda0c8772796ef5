/*
 * Binds one weekly mission item (WeekTaskVo) into a RecyclerView card and handles taps on it. The
 * companion object is the CardBinder: createViewHolder inflates the layout, and bind fills the
 * cover, title and difficulty badge. bind then puts the card into one of three bottom states:
 * finished, locked or open. A tap on the card hides the rest tip, then runs onClick, then logs the
 * click through trackCardClick. onClick decides between showing a toast and opening the mission by
 * reading the lock overlay's visibility, so it relies on bind having set that state for the
 * current item.
 */
package com.vallenix.android.zenglish.bizhomehd.home.view.card

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.zebraenglish.frog.FrogLogger
import com.vallenix.android.zebraenglish.util.image.ImageLoader
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.roundCorners
import com.vallenix.android.zebraenglish.util.ui.visible
import com.vallenix.android.zenglish.bizhomehd.R
import com.vallenix.android.zenglish.bizhomehd.databinding.ViewHomeHdMissionWeekItemBinding
import com.vallenix.android.zenglish.bizhomehd.home.card.HomeHDCard
import com.vallenix.android.zenglish.bizhomehd.home.data.WeekTaskVo
import com.vallenix.android.zenglish.bizhomehd.home.viewmodel.HDRestTipViewModel
import com.vallenix.android.zenglish.bizhomehd.home.viewmodel.homeHDViewModel
import com.yuantiku.android.common.data.BaseData
import com.zebra.android.ui.ZToast
import com.zebra.android.ui.difficulty.DifficultyBadgeView
import com.zebra.android.ui.lexile.LexileLabelFrom
import com.zebra.android.ui.lexile.LexileLabelInfo
import unnamed.CardBinder
import unnamed.ColorIds
import unnamed.HdDifficultyBadgeLayoutConstraints
import unnamed.HomeConfig
import unnamed.RichTextParser
import unnamed.setTintedImageDrawable
import zalvolin.util.MissionUtils

class HDWeekMissionCardViewHolder(
    val binding: ViewHomeHdMissionWeekItemBinding
) : RecyclerView.ViewHolder(binding.root), HomeHDCard {

    /**
     * May be null; onClick checks it before asking it to update a type 7 card.
     */
    val homeViewModel by homeHDViewModel()

    /**
     * Found on first access from the ViewModelStoreOwner of the view tree, which is normally
     * during a tap, after the view is attached. If no owner is found the result is null, and lazy
     * keeps that null for the life of the holder.
     */
    val restTipViewModel by lazy {
        binding.root.findViewTreeViewModelStoreOwner()
            ?.let(::ViewModelProvider)
            ?.get(HDRestTipViewModel::class)
    }

    init {
        // Runs once per holder, not per bind, so recycled holders keep these settings.
        binding.difficultyBadge.applyConstraints(
            HdDifficultyBadgeLayoutConstraints(HomeConfig.badgePreferredScale(), 6)
        )

        // Cover and cover background share the same radius, so their corners line up.
        val cornerRadius = 16
        roundCorners(cornerRadius, binding.ivCover)
        roundCorners(cornerRadius, binding.ivCoverBg)
        binding.ivLocked.setTintedImageDrawable(R.drawable.ic_all_lock_surface, ColorIds.white, 1.0f)
    }

    override fun refresh() {
    }

    /**
     * A lambda with WeekTaskVo as receiver, so type, uniqId and userMissionVO come from the tapped
     * item. The lock check reads the visibility that bind set; a locked card shows a toast and
     * opens nothing.
     */
    val onClick: WeekTaskVo.() -> Unit = {
        if (binding.layoutLock.visibility == View.VISIBLE) {
            ZToast.show("还未到开始时间")
        } else {
            val userMission = userMissionVO
            val mission = userMission?.mission
            // If either the user mission or its mission is missing, the tap does nothing.
            if (userMission != null && mission != null) {
                MissionUtils.openMission(
                    binding.root.context,
                    userMission.id,
                    mission.id,
                    userMission.date,
                    mission.subject
                )
                // After opening, a type 7 card asks the refresh use case to update it; a missing
                // uniqId is sent as an empty string.
                if (type == 7) {
                    val listViewModel = homeViewModel
                    if (listViewModel != null) {
                        listViewModel.commonH5CardRefreshUseCase.updateCommonH5Mission(
                            listViewModel.viewModelScope,
                            this.uniqId ?: "", mission.id
                        )
                    }
                }
            }
        }
    }

    companion object : CardBinder {

        override fun bind(holder: RecyclerView.ViewHolder, data: BaseData) {
            // The holder cast throws if a different holder is passed, while wrong data makes bind
            // return without touching any view.
            val holder = holder as HDWeekMissionCardViewHolder
            val weekTaskVo = data as? WeekTaskVo ?: return

            val isCover = weekTaskVo.type == 38

            with(holder.binding) {
                // Only type 38 shows the background image; other types hide it and give the loader
                // a null URL.
                ivCoverBg.setVisibility(if (isCover) View.VISIBLE else View.GONE)
                ImageLoader.load(ivCoverBg, if (isCover) weekTaskVo.imageUrl else null)
                // 类型 38 的卡片封面居中展示，其他居中裁剪
                ivCover.scaleType = if (isCover) ImageView.ScaleType.FIT_CENTER else ImageView.ScaleType.CENTER_CROP
                // Resource 0 clears the background, so recycled views from type 38 lose the mask.
                ivCover.setBackgroundResource(if (isCover) R.drawable.hd_livecast_mission_bg_mask else 0)
                ImageLoader.load(ivCover, weekTaskVo.imageUrl, R.drawable.hd_task_card_cover_placeholder)

                val userMission = weekTaskVo.userMissionVO
                val mission = userMission?.mission
                if (weekTaskVo.type == 38) {
                    // Title falls back from lessonInfo to name to an empty string, and is empty
                    // when there is no mission.
                    tvTitle.text = mission?.let { it.lessonInfo ?: it.name ?: "" } ?: ""
                } else {
                    if (mission?.isUEMission == true && mission.nameRichText != null) {
                        // Only the first parsed span is used; if parsing yields nothing the title
                        // becomes null.
                        tvTitle.text = RichTextParser(mutableMapOf()).parse(mission.nameRichText).firstOrNull()?.spannable
                    } else {
                        tvTitle.text = weekTaskVo.name
                    }
                }
                // && binds tighter than ||, so this is "finished with both objects present" or
                // "type 38 with more than zero stars". Example: a type 38 card that is not
                // finished but has starCount 2 still takes this branch and shows 2 stars.
                if (userMission != null && mission != null && mission.finished
                    || (weekTaskVo.type == 38 && (userMission?.starCount ?: 0) > 0)
                ) {
                    // UE missions outside type 38 show a green completed label instead of stars.
                    if (mission?.isUEMission == true && weekTaskVo.type != 38) {
                        bottomStar.gone()
                        bottomTextContainer.visible()
                        ivCorrect.visible()
                        bottomText.text = "已完成"
                        bottomText.setTextColor(bottomText.resources.getColor(R.color.global_green6))
                    } else {
                        bottomStar.starCount = userMission?.starCount ?: 0
                        bottomStar.visible()
                        bottomTextContainer.gone()
                    }

                    layoutLock.gone()
                    bottomBtn.gone()
                } else if (weekTaskVo.isLocked) {
                    bottomTextContainer.visible()
                    ivCorrect.gone()
                    bottomText.text = weekTaskVo.desc
                    bottomText.setTextColor(bottomText.resources.getColor(ColorIds.black))

                    layoutLock.visible()
                    bottomStar.gone()
                    bottomBtn.gone()
                } else {
                    // Open state: only here does the bottom button get a listener and become
                    // visible.
                    bottomBtn.setOnClickListener(HDWeekMissionCardClickListener(holder, weekTaskVo))
                    bottomBtn.text = weekTaskVo.desc ?: ""
                    bottomBtn.visible()
                    bottomStar.gone()
                    bottomTextContainer.gone()
                    layoutLock.gone()
                }

                root.setOnClickListener {
                    // The rest tip is hidden before the mission opens, and only if it is currently
                    // shown.
                    holder.restTipViewModel?.apply {
                        if (restTipDisplay.value) {
                            setRestTipDisplay(false)
                        }
                    }
                    holder.onClick(weekTaskVo)
                    trackCardClick(
                        weekTaskVo
                        , "card"
                    )
                }

                // Each label is null when the mission or its own difficulty data is missing.
                difficultyBadge.setDifficultyInfo(
                    lexileInfo = mission?.lexileInfo?.let {
                        LexileLabelInfo(
                            it.value, it.introduction, it.difficultyToAgeImage, LexileLabelFrom.MISSION
                        )
                    }, cdiInfo = mission?.clozeDifficultyInfo?.let {
                        DifficultyBadgeView.ClozeDifficultyLabelInfo(
                            value = it.value,
                            dialogMessage = it.introduction,
                            dialogImageUrl = it.difficultyToAgeImage
                        )
                    })
            }
            // Type 7 cards log an exposure on every bind, so rebinding logs again. cardstatus is
            // "notready" only when starCount is exactly 0; a null user mission gives "finish".
            if (weekTaskVo.type == 7) {
                FrogLogger.log(
                    "/expose/StudyCenter/howToClassCard",
                    "cardposition" to weekTaskVo.cardPosition,
                    "cardstatus" to if (weekTaskVo.userMissionVO?.starCount == 0) "notready" else "finish",
                    "cardarea" to "card",
                    "missionId" to weekTaskVo.userMissionVO?.mission?.id,
                    "subject" to weekTaskVo.subject,
                    "contentType" to weekTaskVo.userMissionVO?.userMissionExtension?.contentType
                )
            }

        }

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            // attachToRoot is false because RecyclerView adds the row itself.
            return HDWeekMissionCardViewHolder(
                ViewHomeHdMissionWeekItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }

        /**
         * JvmStatic lets Java callers use this without going through Companion. cardarea names the
         * tapped area, for example "card" from the root click. Types 1, 9 and 38 log to the
         * mission card path, type 7 logs to its own path with contentType added, and any other
         * type logs nothing.
         */
        @JvmStatic
        fun trackCardClick(data: WeekTaskVo, cardarea: String) {
            when (data.type) {
                1, 9, 38 -> {
                    FrogLogger.log(
                        "/click/StudyCenter/missionCard",
                        "cardposition" to data.cardPosition,
                        "cardstatus" to if (data.userMissionVO?.starCount == 0) "notready" else "finish",
                        "cardarea" to cardarea,
                        "missionId" to data.userMissionVO?.mission?.id,
                        "subject" to data.subject
                    )
                }
                7 -> {
                    FrogLogger.log(
                        "/click/StudyCenter/howToClassCard",
                        "cardposition" to data.cardPosition,
                        "cardstatus" to if (data.userMissionVO?.starCount == 0) "notready" else "finish",
                        "cardarea" to cardarea,
                        "missionId" to data.userMissionVO?.mission?.id,
                        "subject" to data.subject,
                        "contentType" to data.userMissionVO?.userMissionExtension?.contentType
                    )
                }
            }
        }
    }
}
