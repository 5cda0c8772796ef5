/*
 * Shows a weekly parent-live mission card in a RecyclerView. On bind, the companion stores the
 * WeekTaskVo and renders it. updateTimeInfo copies the mission into a SkyRoom, loads the
 * background and the teacher avatar, and picks the time-text state from the room status and the
 * server clock. A TimeTicker calls updateTimeInfo again on each tick. The ticker is started only
 * in the last five minutes before start and is paused by the other status branches. Assigning
 * weekTask resets the exposure flag, so each newly bound task logs exposure once. refresh clears
 * the task and pauses the ticker.
 */
package com.vallenix.android.zenglish.bizhomehd.home.view.card.oneToN

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieDrawable
import com.vallenix.android.network.storage.NetworkStore
import com.vallenix.android.zebraenglish.parentlive.ParentLiveMission
import com.vallenix.android.zebraenglish.parentlive.skyroom.SkyRoom
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.util.image.ImageLoader
import com.vallenix.android.zebraenglish.util.ui.AvatarLoader
import com.vallenix.android.zenglish.bizhomehd.databinding.ViewHomeHd1v1WeekItemBinding
import com.vallenix.android.zenglish.bizhomehd.home.card.HomeHDCard
import com.vallenix.android.zenglish.bizhomehd.home.data.WeekTaskVo
import com.vallenix.android.zenglish.bizhomehd.home.viewmodel.HDRestTipViewModel
import com.yuantiku.android.common.data.BaseData
import com.zebra.android.common.util.TimeTicker
import com.zebra.biz.base.subject.BaseSubjectServiceApi
import com.zebra.curry.resources.LangUtils
import unnamed.CardBinder
import unnamed.ColorIds
import unnamed.CountDownHelper
import unnamed.DrawableIds
import unnamed.setTintedImageDrawable
import unnamed.FrogLogUtils
import unnamed.HomeConfig
import unnamed.LiveRoomRecorder
import unnamed.RoundRectOutlineProvider
import unnamed.StringIds

class HDWeekOneToOneCardViewHolder(val binding: ViewHomeHd1v1WeekItemBinding) :
    RecyclerView.ViewHolder(binding.root),
    HomeHDCard {

    companion object : CardBinder {
        /**
         * Marks the room as entered in the lesson store and records the entry before routing to
         * the jumpUrl with its surrounding whitespace trimmed.
         */
        @JvmStatic
        fun enterSkyRoom(room: SkyRoom) {
            val roomId = room.roomId
            BaseSubjectServiceApi.lessonStore.markRoomEntered(roomId)
            LiveRoomRecorder.recordEnter(roomId)
            ZebraActivityRouter.open(room.jumpUrl.trim())
        }

        override fun createViewHolder(
            parent: ViewGroup
        ): RecyclerView.ViewHolder {
            return HDWeekOneToOneCardViewHolder(
                ViewHomeHd1v1WeekItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent,
                    false
                )
            )
        }

        override fun bind(
            holder: RecyclerView.ViewHolder,
            data: BaseData
        ) {
            // This cast throws ClassCastException if another holder type is passed. Data that is
            // not a WeekTaskVo leaves the holder unchanged.
            holder as HDWeekOneToOneCardViewHolder
            if (data is WeekTaskVo) {
                holder.weekTask = data
                holder.updateTimeInfo()
            }
        }
    }

    /**
     * Limits the exposure log to once per assigned task, even though updateTimeInfo runs again on
     * every timer tick.
     */
    private var exposureLogged = false

    var weekTask: WeekTaskVo? = null
        set(value) {
            field = value
            exposureLogged = false
        }

    /**
     * Resolved on first access from the root view's ViewModelStoreOwner. If the view has no owner
     * at that moment, lazy caches null and keeps it for the life of this holder.
     */
    val restTipViewModel = lazy {
        binding.root.findViewTreeViewModelStoreOwner()?.let {
            ViewModelProvider(it)
                .get(HDRestTipViewModel::class)
        }
    }

    private val timer = TimeTicker(1000).apply {
        onTick = {
            updateTimeInfo()
        }
    }

    /**
     * Rebuilds the SkyRoom and every card view from weekTask on each call. With no weekTask, or a
     * mission that is not a ParentLiveMission, the title is set to null and nothing else changes,
     * including the timer state.
     */
    fun updateTimeInfo() {
        val userMission = weekTask?.userMissionVO
        val oneToN = userMission?.mission as? ParentLiveMission
        binding.tvTitle.text = oneToN?.name

        if (null != oneToN) {
            // A fresh SkyRoom is built per call. A null skyRoomId becomes 0. A missing liveStatus,
            // liveStatusDesc or showPoint leaves SkyRoom's own value for that field.
            val room = SkyRoom().apply {
                teacherImageUrl = oneToN.teacherImageUrl ?: ""
                imageUrl = oneToN.imageUrl ?: ""
                hdImageUrl = oneToN.imageUrl ?: ""
                startTime = oneToN.liveStartTime
                roomId = oneToN.skyRoomId?.toLong() ?: 0L
                oneToN.liveStatus?.let { status = it.toInt() }
                oneToN.liveStatusDesc?.let { statusDesc = it }
                subject = oneToN.subject
                roomBizType = oneToN.roomBizType
                oneToN.showPoint?.let { showPoint = it }
                point = oneToN.point
                jumpUrl = oneToN.jumpUrl ?: ""
            }

            binding.hd1v1CardBgContainer.apply {
                outlineProvider = RoundRectOutlineProvider(
                    HomeConfig.dp4,
                    1f
                )
                clipToOutline = true
            }
            // Background URLs come from weekTask, not the mission. An empty or missing hdImageUrl
            // shows the blurred view loaded with imageUrl. Otherwise the plain view loads
            // hdImageUrl with a placeholder.
            if (weekTask?.hdImageUrl.isNullOrEmpty()) {
                binding.hd1v1CardBg.isVisible = false
                binding.hd1v1CardBlurredBg.isVisible = true
                binding.hd1v1CardBlurredBg.loadImages(weekTask?.imageUrl)
            } else {
                binding.hd1v1CardBlurredBg.isVisible = false
                binding.hd1v1CardBg.isVisible = true
                ImageLoader.loadImage(
                    binding.hd1v1CardBg,
                    weekTask?.hdImageUrl,
                    DrawableIds.hd_task_card_cover_placeholder
                )
            }

            binding.hd1v1CardTeacherAvatar.apply {
                AvatarLoader.loadAvatar(
                    this,
                    oneToN.teacherImageUrl,
                    null,
                    DrawableIds.live_teacher_default_portrait,
                    true
                )
            }

            // Both indicators are hidden and the text colour is reset before the branches run, so
            // a state left over from a recycled holder or an earlier tick does not remain. Each
            // branch then turns on only what it needs.
            binding.hd1v1CardTimeInfoLeftLottie.apply {
                isVisible = false
            }
            binding.hd1v1CardTimeInfoStartSoon.apply {
                isVisible = false
            }
            binding.hd1v1CardTimeText.apply {
                context?.resources?.let { setTextColor(it.getColor(ColorIds.text_021)) }
            }

            val status = room.status
            val startTime = room.startTime
            // An empty statusDesc becomes null so the finished and cancelled branches fall back to
            // their string resources.
            val statusDesc = if (room.statusDesc.isNotEmpty()) {
                room.statusDesc
            } else {
                null
            }
            val curTime = NetworkStore.getInstance().currentServerTime()
            // status: 1 not started, 2 in progress, 3 finished, 4 cancelled
            if (status == 1 && startTime - curTime > 5 * 60 * 1000) {
                binding.hd1v1CardTimeText.text = statusDesc
                timer.pause()
            } else if (status == 1 &&
                startTime - curTime <= 5 * 60 * 1000 &&
                startTime - curTime >= 0
            ) {
                binding.hd1v1CardTimeInfoStartSoon.apply {
                    setTintedImageDrawable(
                        DrawableIds.ic_all_notice_surface,
                        ColorIds.global_red10,
                        1f
                    )
                    isVisible = true
                }
                binding.hd1v1CardTimeText.apply {
                    text = LangUtils.getString(
                        StringIds.live_one_to_all_come_soon,
                        CountDownHelper.getMMSSTime(
                            startTime - NetworkStore.getInstance().currentServerTime()
                        )
                    )
                    context?.resources?.let { setTextColor(it.getColor(ColorIds.text_136)) }
                }
                // Each tick calls updateTimeInfo again, which refreshes the countdown and moves
                // the card to the in-progress state once start time passes.
                timer.start()
            } else if (status == 2 ||
                (
                    status == 1 &&
                        curTime >= startTime
                    )
            ) {
                // This branch pauses the timer, so the animation is restarted only when the card
                // is bound or re-rendered.
                binding.hd1v1CardTimeInfoLeftLottie.apply {
                    isVisible = true
                    setAnimation("lottie_mission_list_live_icon.json")
                    repeatCount = LottieDrawable.INFINITE
                    playAnimation()
                }
                binding.hd1v1CardTimeText.apply {
                    text = LangUtils.getString(StringIds.live_one_to_all_in_progress)
                    context?.resources?.let { setTextColor(it.getColor(ColorIds.text_136)) }
                }
                timer.pause()
            } else if (status == 3) {
                binding.hd1v1CardTimeText.text = statusDesc ?: LangUtils.getString(
                    StringIds.live_one_to_all_finish
                )
                timer.pause()
            } else if (status == 4) {
                binding.hd1v1CardTimeText.text = statusDesc ?: LangUtils.getString(
                    StringIds.live_one_to_all_cancel
                )
                timer.pause()
            }

            // If the rest-tip view model gives a non-null result, the dialog callback enters the
            // room. Otherwise the room is entered at once; the click is logged either way.
            binding.root.setOnClickListener(WeekOneToOneClickListener(this, room))

            // The flag is set before logging so later ticks and re-renders of the same task skip
            // this block.
            if (!exposureLogged) {
                exposureLogged = true
                FrogLogUtils.logFrogAndSls(
                    "/expose/MissionList/teacherLiveCard",
                    Pair("roomid", room.roomId),
                    Pair("livetime", room.startTime),
                )
            }
        }
    }

    /**
     * Clearing weekTask also resets exposureLogged through its setter. Pausing stops ticks from
     * re-rendering a card that has no task.
     */
    override fun refresh() {
        weekTask = null
        timer.pause()
    }
}
