/*
 * Binds a weekly task card to a WeekTaskVo. CardFactory inflates the layout, and bind loads the
 * cover, uses the VO name as the title, labels the bottom button by finish state and logs one
 * exposure per bind. HDWeekTestWithStarOnClickAction and HDWeekTestWithStarDetailOnClickAction
 * both route to onClickAction. That lambda shows a toast for locked tasks. Otherwise it opens the
 * mission, asks the home view model to refresh the common H5 mission for the card's uniqId, and
 * logs a click, with type 29 going to sendMissionEvent and other types to MissionListFrogDef.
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
import com.vallenix.android.zenglish.bizhomehd.databinding.ViewHomeHdLevelTestWeekItemBinding
import com.vallenix.android.zenglish.bizhomehd.home.card.HomeHDCard
import com.vallenix.android.zenglish.bizhomehd.home.data.WeekTaskVo
import com.vallenix.android.zenglish.bizhomehd.home.viewmodel.HDRestTipViewModel
import com.vallenix.android.zenglish.bizhomehd.home.viewmodel.homeHDViewModel
import com.yuantiku.android.common.data.BaseData
import com.zebra.android.ui.ZToast
import unnamed.CardBinder
import unnamed.DrawableIds
import unnamed.FrogLogUtils
import unnamed.HomeHDViewModel2
import zalvolin.card.usermission.ui.CardStatus
import zalvolin.card.exam.util.MissionListFrogDef
import zalvolin.util.MissionUtils

class HDWeekTestWithStarCardViewHolder(val binding: ViewHomeHdLevelTestWeekItemBinding) : RecyclerView.ViewHolder(binding.root), HomeHDCard {

    /**
     * Evaluated on first access, and null when no ViewModelStoreOwner is found up the view tree.
     */
    val restTipViewModel: Lazy<HDRestTipViewModel?> = lazy {
        binding.root.findViewTreeViewModelStoreOwner()?.let { ViewModelProvider(it) }?.get(HDRestTipViewModel::class)
    }

    val homeViewModel: HomeHDViewModel2? by homeHDViewModel()

    /**
     * Locked tasks never open the mission and log nothing. A null userMissionVO does nothing. When
     * its mission is null, the mission is not opened, and no click is logged either, because both
     * the type check and the fallback need a mission.
     */
    val onClickAction: (WeekTaskVo) -> Unit = { vo ->
        if (vo.isLocked) {
            ZToast.show("还未到开始时间")
        } else {
            vo.userMissionVO?.let {
                val mission = it.mission
                if (mission != null) {
                    MissionUtils.openMission(binding.root.context, it.id, mission.id, it.date, mission.subject)

                    // Skipped without a home view model; a null uniqId is sent as an empty string.
                    homeViewModel?.let { viewModel ->
                        viewModel.commonH5CardRefreshUseCase.updateCommonH5Mission(viewModel.viewModelScope, vo.uniqId ?: "", mission.id)
                    }
                }

                if (it.mission?.type == 29) {
                    sendMissionEvent("/click/MissionList/levelTest", it)
                } else if (vo.userMissionVO.mission != null) {
                    MissionListFrogDef.logMissionClick(vo.userMissionVO.mission)
                }
            }
        }
    }

    init {
        // The corner radius is a fixed 16 here, unlike the HomeConfig value used by the today
        // card.
        roundCorners(16, binding.ivCover)
    }

    override fun refresh() {
    }

    companion object CardFactory : CardBinder {
        override fun bind(holder: RecyclerView.ViewHolder, data: BaseData) {
            // A holder of another type throws ClassCastException; data that is not a WeekTaskVo
            // returns before any view is changed.
            val visibleHolder = holder as HDWeekTestWithStarCardViewHolder
            val vo = data as? WeekTaskVo ?: return
            // Without userMissionVO the card shows the placeholder, title and unfinished label.
            val userMission = vo.userMissionVO
            visibleHolder.binding.apply {
                ivCover.loadImage(
                    userMission?.mission?.hdImageUrl,
                    placeholder = DrawableIds.hd_task_card_cover_placeholder
                )
                tvTitle.text = vo.name
                // The button and the root each get their own listener on every bind, replacing
                // those left from the previous item.
                bottomBtn.setOnClickListener(WeekTestWithStarClickListener(visibleHolder, vo))
                // A null userMissionVO or mission falls to the unfinished label.
                bottomBtn.text = if (userMission?.mission?.finished == true) {
                    "查看报告"
                } else {
                    "去完成"
                }
                root.setOnClickListener(WeekTestWithStarDetailClickListener(visibleHolder, vo))
                // Each bind logs one exposure; with no mission nothing is logged.
                if (userMission != null && userMission.mission?.type == 29) {
                    sendMissionEvent("/expose/MissionList/levelTest", userMission)
                } else if (userMission?.mission != null) {
                    MissionListFrogDef.logMissionExpose(userMission.mission)
                }
            }
        }

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            return HDWeekTestWithStarCardViewHolder(
                ViewHomeHdLevelTestWeekItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        fun sendMissionEvent(path: String, userMission: UserMission) {
            // testid and userlevel fall back to -1L and -1 when the extension or its value is
            // missing.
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
