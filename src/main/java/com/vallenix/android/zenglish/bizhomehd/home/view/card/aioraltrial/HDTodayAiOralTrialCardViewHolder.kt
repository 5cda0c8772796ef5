package com.vallenix.android.zenglish.bizhomehd.home.view.card.aioraltrial

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView

import com.vallenix.android.zebraenglish.lesson.data.AiOralTrialMission
import com.vallenix.android.zebraenglish.lesson.data.UserMission
import com.vallenix.android.zebraenglish.util.image.loadImage
import com.vallenix.android.zebraenglish.util.ui.applyImageStyle
import com.vallenix.android.zebraenglish.util.ui.setOnThrottledClickListener
import com.vallenix.android.zenglish.bizhomehd.databinding.ViewHomeHdAiOralTrialTodayItemBinding
import com.vallenix.android.zenglish.bizhomehd.home.card.HomeHDCard
import com.vallenix.android.zenglish.bizhomehd.home.data.TodayTaskVO
import com.vallenix.android.zenglish.bizhomehd.home.viewmodel.HDRestTipViewModel
import com.vallenix.android.zenglish.bizhomehd.home.viewmodel.homeHDViewModel
import com.yuantiku.android.common.data.BaseData
import com.zebra.android.common.mission.UniqIdWrapper
import com.zebra.android.common.util.DisplayUtils
import com.zebra.curry.resources.LangUtils

import unnamed.CardBinder
import unnamed.ColorIds
import unnamed.DrawableIds
import unnamed.FrogLogUtils
import unnamed.HomeConfig
import unnamed.HomeHDViewModel2
import unnamed.StringIds
import unnamed.applyCardStyle

import zalvolin.util.MissionUtils

class HDTodayAiOralTrialCardViewHolder(
    private val binding: ViewHomeHdAiOralTrialTodayItemBinding
) : RecyclerView.ViewHolder(binding.root),
    HomeHDCard {

    companion object : CardBinder {
        override fun bind(holder: RecyclerView.ViewHolder, data: BaseData) {
            holder as HDTodayAiOralTrialCardViewHolder
            // Other data types are ignored, so the holder keeps whatever it showed before.
            val data = (data as? TodayTaskVO<*>) ?: return

            holder.type = data.type
            // A null content is allowed. A non-null content of another type throws
            // ClassCastException here.
            holder.userMission = data.content as UserMission?
            with(holder.userMission) {
                // The HD image is used only on an HD device with a non-empty hdImageUrl. Otherwise
                // imageUrl is used, even if it is null.
                val imageUrl = if (
                    DisplayUtils.isHdDevice() && !this?.mission?.hdImageUrl.isNullOrEmpty()
                ) {
                    this?.mission?.hdImageUrl
                } else {
                    this?.mission?.imageUrl
                }
                holder.binding.ivCover.loadImage(
                    imageUrl,
                    DrawableIds.hd_task_card_cover_placeholder
                )

                holder.binding.tvTitle.text = this?.mission?.name
                // A null finished flag is shown as unfinished.
                if (this?.mission?.finished == true) {
                    holder.binding.tvStatus.text = LangUtils.getString(StringIds.mission_card_finished)
                    holder.binding.tvStatus.context?.resources?.let {
                        holder.binding.tvStatus.setTextColor(it.getColor(ColorIds.global_green6))
                    }
                } else {
                    holder.binding.tvStatus.text = LangUtils.getString(StringIds.mission_card_unfinished)
                    holder.binding.tvStatus.context?.resources?.let {
                        holder.binding.tvStatus.setTextColor(it.getColor(ColorIds.text_033))
                    }
                }

                // The direct call runs whenever this expression is null: when no view-model store
                // owner was found, or when withRestTipDialog itself returns null.
                holder.binding.root.setOnThrottledClickListener(action = {
                    if (holder.restTipViewModel?.withRestTipDialog {
                            holder.onCardClickListener()
                        } == null) {
                        holder.onCardClickListener()
                    }
                })

                // Type 31 is tracked as an oral lesson, other types as parent preparation
                if (holder.type == 31) {
                    FrogLogUtils.logFrogEvent(
                        "/expose/MissionList/oralLesson",
                        "oral_mission_id" to holder.userMission?.mission?.id,
                        "is_finished" to holder.userMission?.mission?.finished?.compareTo(false)
                    )
                } else {
                    trackEvent(
                        "/expose/MissionList/oralLessonParentPreparation",
                        holder.userMission
                    )
                }
            }
        }

        override fun createViewHolder(parent: ViewGroup): HDTodayAiOralTrialCardViewHolder {
            val binding = ViewHomeHdAiOralTrialTodayItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return HDTodayAiOralTrialCardViewHolder(binding)
        }

        private fun trackEvent(event: String, userMission: UserMission?) {
            FrogLogUtils.logFrogEvent(
                event,
                "unique_key" to userMission?.userMissionExtension?.uniqueKey,
                "is_finished" to userMission?.mission?.finished?.compareTo(false),
                "mission_type" to (userMission?.mission as? AiOralTrialMission)?.frogMissionType,
                "source_type" to (userMission?.mission as? AiOralTrialMission)?.sourceType
            )
        }
    }

    /**
     * These are set on every bind and read by the click listener, so a click always acts on the
     * most recently bound mission.
     */
    var type = 0
    var userMission: UserMission? = null
    override fun refresh() {
    }

    private val viewModel: HomeHDViewModel2? by homeHDViewModel()

    /**
     * This is lazy, so the owner is looked up on the first click, when the root is in a view tree,
     * not during construction.
     */
    private val restTipViewModel: HDRestTipViewModel? by lazy {
        binding.root.let {
            it.findViewTreeViewModelStoreOwner()?.let { owner ->
                ViewModelProvider(owner)[HDRestTipViewModel::class]
            }
        }
    }

    /**
     * Only an AiOralTrialMission is opened and refreshed, but the click is logged for any mission.
     * A missing uniqId falls back to an empty id.
     */
    private val onCardClickListener: () -> Unit = {
        (userMission?.mission as? AiOralTrialMission)?.let {
            MissionUtils.openMission(
                binding.root.context, userMission?.uniqId ?: "", it, it.date
            )
            viewModel?.let { vm ->
                vm.aiOralRefreshUseCase.startTrialMissionRefresh(
                    vm.viewModelScope,
                    UniqIdWrapper(userMission?.uniqId ?: "", it.type, it.sourceType)
                )
            }
        }
        if (type == 31) {
            FrogLogUtils.logFrogEvent(
                "/click/MissionList/oralLesson",
                "oral_mission_id" to userMission?.mission?.id,
                "is_finished" to userMission?.mission?.finished?.compareTo(false)
            )
        } else {
            trackEvent("/click/MissionList/oralLessonParentPreparation", userMission)
        }
    }

    /**
     * Card styling is applied once when the holder is created, not on each bind.
     */
    init {
        binding.tvTitle.typeface = HomeConfig.titleFont()
        binding.tvTitle.textSize = HomeConfig.titleTextSize()
        binding.root.applyCardStyle(HomeConfig.cardWidth())
        applyImageStyle(HomeConfig.coverCornerRadius(), binding.ivCover)
    }
}
