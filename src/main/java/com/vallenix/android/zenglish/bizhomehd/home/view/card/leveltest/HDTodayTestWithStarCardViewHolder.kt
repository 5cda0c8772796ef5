/*
 * Binds a today-task card in a RecyclerView to a TodayTaskVO holding a UserMission. CardFactory
 * inflates the layout, and bind loads the cover, sets a status title, attaches a click listener
 * and logs one exposure event per bind. A click reaches onItemClick, which opens the mission, asks
 * the home view model to refresh the common H5 mission for this card's uniqId, and logs a click.
 * Exposure and click both go through sendMissionEvent with level-test paths when the mission type
 * is 29, and through MissionListFrogDef otherwise.
 */
package com.vallenix.android.zenglish.bizhomehd.home.view.card.leveltest

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.zebraenglish.lesson.data.UserMission
import com.vallenix.android.zebraenglish.util.image.loadImage
import com.vallenix.android.zebraenglish.util.ui.roundCorners
import com.vallenix.android.zenglish.bizhomehd.databinding.ViewHomeHdTodayTestWithStarItemBinding
import com.vallenix.android.zenglish.bizhomehd.home.card.HomeHDCard
import com.vallenix.android.zenglish.bizhomehd.home.data.TodayTaskVO
import com.vallenix.android.zenglish.bizhomehd.home.viewmodel.HDRestTipViewModel
import com.vallenix.android.zenglish.bizhomehd.home.viewmodel.homeHDViewModel
import com.yuantiku.android.common.data.BaseData
import unnamed.CardBinder
import unnamed.DrawableIds
import unnamed.FrogLogUtils
import unnamed.HomeConfig
import unnamed.HomeHDViewModel2
import zalvolin.card.usermission.ui.CardStatus
import com.vallenix.android.zebraenglish.util.ui.AvatarLoader
import zalvolin.card.exam.util.MissionListFrogDef
import zalvolin.util.MissionUtils

class HDTodayTestWithStarCardViewHolder(parent: ViewGroup, val binding: ViewHomeHdTodayTestWithStarItemBinding) : RecyclerView.ViewHolder(binding.root),
    HomeHDCard {

    /**
     * Evaluated on first access rather than at construction, and null when no ViewModelStoreOwner
     * is found up the view tree.
     */
    val restTipViewModel: Lazy<HDRestTipViewModel?> = lazy {
        binding.root.findViewTreeViewModelStoreOwner()?.let { ViewModelProvider(it) }?.get(HDRestTipViewModel::class)
    }

    val homeViewModel: HomeHDViewModel2? by homeHDViewModel()

    /**
     * Sizing from HomeConfig is applied once per holder; bind never resets these values, so
     * recycled holders keep them.
     */
    init {
        binding.tvTitle.textSize = HomeConfig.titleTextSize()
        AvatarLoader.setWidth(HomeConfig.cardWidth(), binding.root)
        roundCorners(HomeConfig.coverCornerRadius(), binding.ivCover)
    }

    override fun refresh() {
    }

    /**
     * Returns before opening or logging when the VO has no content or the content has no mission,
     * so a click on a placeholder card does nothing.
     */
    fun onItemClick(vo: TodayTaskVO<UserMission>) {
        val userMission = vo.content ?: return
        val mission = userMission.mission ?: return

        MissionUtils.openMission(binding.root.context, userMission.id, mission.id, userMission.date, mission.subject)

        // Skipped when no home view model is available; a null uniqId is sent as an empty string.
        homeViewModel?.let { viewModel ->
            viewModel.commonH5CardRefreshUseCase.updateCommonH5Mission(viewModel.viewModelScope, vo.uniqId ?: "", mission.id)
        }

        if (mission.type == 29) {
            sendMissionEvent("/click/MissionList/levelTest", userMission)
        } else {
            MissionListFrogDef.logMissionClick(mission)
        }
    }

    companion object CardFactory : CardBinder {
        override fun bind(holder: RecyclerView.ViewHolder, data: BaseData) {
            // A holder of another type throws ClassCastException, while data that is not a
            // TodayTaskVO returns without touching the views; the UserMission type argument is
            // erased and not checked at runtime.
            val visibleHolder = holder as HDTodayTestWithStarCardViewHolder
            val vo = data as? TodayTaskVO<UserMission> ?: return
            // Without content the card shows the placeholder and the not-taken label.
            val userMission = vo.content
            val mission = userMission?.mission
            visibleHolder.binding.apply {
                ivCover.loadImage(
                    mission?.hdImageUrl,
                    placeholder = DrawableIds.hd_task_card_cover_placeholder
                )
                // The title shows the completion state, not a mission name; a null mission counts
                // as not finished.
                tvTitle.text = if (mission?.finished == true) "已完成，查看报告" else "未参加"
                // A new listener is set on every bind, replacing the one left from the holder's
                // previous item.
                this.root.setOnClickListener(TodayTestWithStarClickListener(visibleHolder, vo))
                if (userMission != null && mission?.type == 29) {
                    sendMissionEvent("/expose/MissionList/levelTest", userMission)
                } else if (mission != null) {
                    MissionListFrogDef.logMissionExpose(mission)
                }
            }
        }

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            return HDTodayTestWithStarCardViewHolder(
                parent,
                ViewHomeHdTodayTestWithStarItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        fun sendMissionEvent(path: String, userMission: UserMission) {
            // testid falls back to -1L and userlevel to -1 when the extension or its value is
            // missing; missionstatus is the value of FINISH or UNFINISH, chosen from the finished
            // flag.
            FrogLogUtils.logFrogAndSls(
                path,
                Pair("sourcetype", "inapp_mission"),
                Pair("missionstatus", (if (userMission.mission.finished) CardStatus.FINISH else CardStatus.UNFINISH).value),
                Pair("testid", userMission.userMissionExtension?.testId ?: -1L),
                Pair("subject", userMission.mission.subject),
                Pair("userlevel", userMission.userMissionExtension?.userLevel ?: -1),
            )
        }
    }
}
