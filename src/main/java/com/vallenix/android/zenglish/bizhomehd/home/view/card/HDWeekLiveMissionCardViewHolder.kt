/*
 * Shows one weekly live-mission card in a RecyclerView and opens that mission when the card is
 * tapped. The companion object is the CardBinder. createViewHolder inflates the layout, and bind
 * fills the views from a WeekTaskVo and sets up two throttled click targets that both lead to
 * openMission. openMission shows a toast for a locked task or launches the lesson, then logs a
 * click event built from the live mission's current room. When an HDRestTipViewModel is found from
 * the view tree, the open call is passed to its withRestTipDialog.
 */
package com.vallenix.android.zenglish.bizhomehd.home.view.card

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.zebraenglish.lesson.data.LiveMission
import com.vallenix.android.zenglish.bizhomehd.databinding.ViewHomeHdLivecastMissionWeekItemBinding
import com.vallenix.android.zenglish.bizhomehd.home.card.HomeHDCard
import com.vallenix.android.zenglish.bizhomehd.home.data.WeekTaskVo
import com.vallenix.android.zenglish.bizhomehd.home.viewmodel.HDRestTipViewModel
import com.yuantiku.android.common.data.BaseData
import com.zebra.android.ui.ZToast
import com.zebra.service.account.AccountServiceApi
import com.vallenix.android.zebraenglish.frog.FrogLogger
import com.vallenix.android.zebraenglish.util.image.loadImage
import unnamed.CardBinder
import unnamed.ColorIds
import unnamed.DrawableIds
import zalvolin.util.MissionUtils
import unnamed.setTintedImageDrawable
import unnamed.TvClassServiceHolder.tvClassService
import unnamed.setOnThrottledClick

class HDWeekLiveMissionCardViewHolder(val binding: ViewHomeHdLivecastMissionWeekItemBinding) :
    RecyclerView.ViewHolder(binding.root), HomeHDCard {
    /**
     * This is lazy, so the lookup runs at the first click and not at construction, when the
     * freshly inflated root has no parent yet. It yields null when no owner is found, and that
     * null is then kept.
     */
    val restTipViewModel: HDRestTipViewModel? by lazy {
        val owner = binding.root.findViewTreeViewModelStoreOwner()
        if (owner != null) ViewModelProvider(owner)[HDRestTipViewModel::class] else null
    }

    init {
        // The lock icon does not depend on data, so it is tinted once per holder and not on every
        // bind.
        binding.ivLocked.setTintedImageDrawable(
            DrawableIds.ic_all_lock_surface, ColorIds.white, 1.0f
        )
    }

    companion object : CardBinder {

        /**
         * This is true only for a LiveMission whose ext flag is set. A null mission, a null ext or
         * a mission that is not live gives false.
         */
        fun isRoomChainAttended(vo: WeekTaskVo): Boolean {
            val mission = vo.userMissionVO?.mission as? LiveMission
            return mission?.liveMissionExt?.roomChainAttened ?: false
        }

        fun openMission(holder: HDWeekLiveMissionCardViewHolder, vo: WeekTaskVo, cardArea: String) {
            // A locked task only gets the toast and skips the launch, but the click is still
            // logged below.
            if (vo.isLocked) {
                // 未解锁
                ZToast.show("还未到开始时间")
            } else {
                // These returns leave openMission entirely, so a missing userMissionVO or mission
                // also skips the logging.
                val um = vo.userMissionVO ?: return
                val mission = um.mission ?: return
                MissionUtils.openLessonMission(
                    holder.binding.root.context,
                    um.id,
                    mission,
                    um.date,
                    mission.subject,
                    1
                )
            }
            // runCatching is inline, so each return here ends openMission silently. Exceptions
            // from formatStatus or from logging are swallowed, so a tap cannot crash on them.
            runCatching {
                val m = vo.userMissionVO?.mission as? LiveMission ?: return
                val ext = m.liveMissionExt ?: return
                val room = ext.currentRoom ?: return
                val service = tvClassService ?: return
                val startTime = room.startTime ?: return
                val roomStatus = room.roomStatus ?: return
                val roomChainStatus =
                    service.livecastUtils.formatStatus(roomStatus, startTime)
                val userId = AccountServiceApi.userLogic.userId
                FrogLogger.log(
                    "/click/StudyCenter/tvClassMissionCard",
                    "userId" to userId,
                    "cardpositon" to (vo.cardPosition ?: "周任务"),
                    "cardstatus" to roomChainStatus,
                    "cardarea" to cardArea,
                    "missionid" to m.id,
                    "subject" to m.subject,
                    "roomid" to (room.roomId ?: -1),
                    "roomnum" to (m.liveMissionExt?.curRoomIndex ?: -1),
                )
            }
        }

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            return HDWeekLiveMissionCardViewHolder(
                ViewHomeHdLivecastMissionWeekItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }

        override fun bind(holder: RecyclerView.ViewHolder, data: BaseData) {
            // The cast is unchecked, so a holder of another type throws. Data that is not a
            // WeekTaskVo returns early and leaves the previous bind's views in place.
            holder as HDWeekLiveMissionCardViewHolder
            val vo = data as? WeekTaskVo ?: return
            holder.binding.run {
                ivBg.loadImage(vo.imageUrl)
                tvTitle.text = vo.name
                ivCover.loadImage(vo.imageUrl, DrawableIds.hd_task_card_cover_placeholder)
                // Stars are set only while visible, with 0 when there is no userMissionVO.
                bottomStar.isVisible =
                    isRoomChainAttended(vo) && !vo.isLocked
                if (bottomStar.isVisible) {
                    bottomStar.starCount = vo.userMissionVO?.starCount ?: 0
                }
                // 底部文本
                bottomText.isVisible = vo.isLocked
                bottomText.text = vo.desc
                // 锁
                layoutLock.isVisible = vo.isLocked
                // 点击
                bottomBtn.isVisible = !isRoomChainAttended(vo) && !vo.isLocked
                // Listeners are set again on each bind so that they capture the current vo. The
                // "card" and "btn" areas let the log tell the two targets apart.
                cardViewCoverContainer.setOnThrottledClick(500L) {
                    holder.restTipViewModel?.withRestTipDialog {
                        openMission(holder, vo, "card")
                    } ?: openMission(holder, vo, "card")
                }
                bottomBtn.setOnThrottledClick(500L) {
                    holder.restTipViewModel?.withRestTipDialog {
                        openMission(holder, vo, "btn")
                    } ?: openMission(holder, vo, "btn")
                }
            }
        }
    }

    override fun refresh() {

    }
}
