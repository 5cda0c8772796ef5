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
import com.vallenix.android.zebraenglish.util.ui.onSingleClick
import com.vallenix.android.zebraenglish.util.ui.roundCorners
import com.vallenix.android.zenglish.bizhomehd.databinding.ViewHomeHdAiOralTrialWeekItemBinding
import com.vallenix.android.zenglish.bizhomehd.home.card.HomeHDCard
import com.vallenix.android.zenglish.bizhomehd.home.data.WeekTaskVo
import com.vallenix.android.zenglish.bizhomehd.home.viewmodel.HDRestTipViewModel
import com.vallenix.android.zenglish.bizhomehd.home.viewmodel.homeHDViewModel
import com.yuantiku.android.common.data.BaseData
import com.zebra.android.common.mission.UniqIdWrapper
import com.zebra.android.common.util.DeviceUtils
import com.zebra.curry.resources.LangUtils
import unnamed.CardBinder
import unnamed.DrawableIds
import unnamed.FrogLogUtils
import unnamed.StringIds
import zalvolin.util.MissionUtils

class HDWeekAiOralTrialCardViewHolder(val binding: ViewHomeHdAiOralTrialWeekItemBinding) :
    RecyclerView.ViewHolder(binding.root), HomeHDCard {
    private val missionViewModel = homeHDViewModel()

    /**
     * Lazy because the ViewModelStoreOwner can only be found through the view tree once the item
     * is attached; it stays null if no owner is found.
     */
    private val restTipViewModel by lazy {
        binding.root.findViewTreeViewModelStoreOwner()?.let {
            ViewModelProvider(it).get(HDRestTipViewModel::class)
        }
    }

    override fun refresh() {
    }

    private var userMission: UserMission? = null

    init {
        roundCorners(16, binding.ivCover)
    }

    /**
     * Reads userMission when clicked, not when bound, so a recycled holder acts on its latest
     * bound mission. It does nothing unless the mission is an AiOralTrialMission, and a missing
     * uniqId is passed as an empty string.
     */
    private val onClick: (Int) -> Unit = { id ->
        (userMission?.mission as? AiOralTrialMission)?.also { mission ->
            MissionUtils.openMission(
                binding.root.context,
                userMission?.uniqId ?: "",
                mission,
                mission.date
            )
            // The refresh runs in the view model's scope, so it is not cancelled when this holder
            // is recycled. It is skipped when no view model is available.
            missionViewModel.value?.also {
                it.aiOralRefreshUseCase.startTrialMissionRefresh(
                    it.viewModelScope,
                    UniqIdWrapper(userMission?.uniqId ?: "", id, mission.sourceType)
                )
            }
            if (id == 31) {
                FrogLogUtils.logFrogEvent(
                    "/click/MissionList/oralLesson",
                    "oral_mission_id" to mission.id,
                    "is_finished" to if (mission.finished) 1 else 0
                )
            } else {
                logMissionEvent("/click/MissionList/oralLessonParentPreparation", userMission)
            }
        }
    }

    companion object : CardBinder {
        override fun bind(holder: RecyclerView.ViewHolder, data: BaseData) {
            // A holder of another type throws ClassCastException here. Data that is not a
            // WeekTaskVo leaves the holder unchanged.
            holder as HDWeekAiOralTrialCardViewHolder
            (data as? WeekTaskVo)?.also { item ->
                holder.userMission = item.userMissionVO
                // The HD image is used only on HD devices and only when its URL is non-empty.
                val url = if (DeviceUtils.isHdDevice() && !item.hdImageUrl.isNullOrEmpty()) {
                    item.hdImageUrl
                } else {
                    item.imageUrl
                }
                holder.binding.apply {
                    ivCover.loadImage(url, DrawableIds.hd_task_card_cover_placeholder)
                    tvTitle.text = item.name
                    // A missing mission counts as not finished.
                    val isFinished = item.userMissionVO?.mission?.finished == true
                    bottomBtn.text = if (isFinished) {
                        if (item.type == 31) {
                            LangUtils.getString(StringIds.mission_card_view_report)
                        } else {
                            LangUtils.getString(StringIds.mission_card_finished)
                        }
                    } else {
                        LangUtils.getString(StringIds.mission_card_go_to_finish)
                    }
                    // If restTipViewModel is null, or withRestTipDialog returns null, the click
                    // runs at once; otherwise running it is left to the block passed in. Both
                    // click targets share this rule.
                    bottomBtn.onSingleClick(action = {
                        if (holder.restTipViewModel?.withRestTipDialog {
                                holder.onClick(item.type)
                            } == null) {
                            holder.onClick(item.type)
                        }
                    })
                    root.onSingleClick(action = {
                        if (holder.restTipViewModel?.withRestTipDialog {
                                holder.onClick(item.type)
                            } == null) {
                            holder.onClick(item.type)
                        }
                    })
                }
                // Runs on every bind, so rebinding the same item logs the exposure again.
                if (item.type == 31) {
                    FrogLogUtils.logFrogEvent("/expose/MissionList/oralLesson", "oral_mission_id" to holder.userMission?.mission?.id, "is_finished" to holder.userMission?.mission?.let { if (it.finished) 1 else 0 })
                } else {
                    logMissionEvent("/expose/MissionList/oralLessonParentPreparation", holder.userMission)
                }
            }
        }

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val binding =
                ViewHomeHdAiOralTrialWeekItemBinding.inflate(LayoutInflater.from(parent.context),
                    parent,
                    false)
            return HDWeekAiOralTrialCardViewHolder(binding)
        }

        private fun logMissionEvent(eventId: String, userMission: UserMission?) {
            FrogLogUtils.logFrogEvent(
                eventId,
                "unique_key" to userMission?.userMissionExtension?.uniqueKey,
                "is_finished" to userMission?.mission?.finished?.let { if (it) 1 else 0 },
                "mission_type" to (userMission?.mission as? AiOralTrialMission)?.frogMissionType,
                "source_type" to (userMission?.mission as? AiOralTrialMission)?.sourceType,
            )
        }
    }
}
