/*
 * Binds a today card for a user mission in a RecyclerView. onBind draws the card once, wires the
 * cover click, and starts a coroutine that redraws it from HomeHDTVMissionViewModel's flow. The
 * coroutine runs in the container's lifecycle scope while resumed, or is handed to an attach
 * listener if the list is not attached yet. The updates job is the shared state: onBind and
 * refresh cancel it so a rebound holder stops following its old mission. render works out the
 * countdown or live state from server time and the mission's current room.
 */
package com.vallenix.android.zenglish.bizhomehd.home.view.card

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.livecast.data.TVRoomStatus
import com.vallenix.android.network.storage.NetworkStore
import com.vallenix.android.zebraenglish.lesson.data.LiveMission
import com.vallenix.android.zebraenglish.lesson.data.UserMission
import com.vallenix.android.zebraenglish.util.image.loadImage
import com.vallenix.android.zebraenglish.util.ui.lifecycleScope
import com.vallenix.android.zenglish.bizhomehd.databinding.ViewHomeHdLivecastMissionTodayItemBinding
import com.vallenix.android.zenglish.bizhomehd.home.card.HomeHDCard
import com.vallenix.android.zenglish.bizhomehd.home.data.TodayTaskVO
import com.vallenix.android.zenglish.bizhomehd.home.viewmodel.HDRestTipViewModel
import com.vallenix.android.zenglish.bizhomehd.home.viewmodel.HomeHDTVMissionViewModel
import com.yuantiku.android.common.data.BaseData
import com.zebra.curry.resources.LangUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import unnamed.CardBinder
import unnamed.CountDownHelper
import unnamed.DrawableIds
import unnamed.StringIds
import unnamed.SubjectIcons
import unnamed.setOnThrottledClick
import zalvolin.util.MissionUtils

/**
 * The today card of a TV (live) class mission (types 4 and 37). It shows the mission and its
 * current room's state: a countdown before the room starts, "live" while it is on. Once its list
 * is attached and resumed it follows the mission's flow in HomeHDTVMissionViewModel, which
 * re-emits the mission every second and after each room refresh.
 */
class HDTodayLiveMissionCardViewHolder(
    parent: ViewGroup,
    val binding: ViewHomeHdLivecastMissionTodayItemBinding,
) : RecyclerView.ViewHolder(binding.root), HomeHDCard {

    /** The list the card sits in: its lifecycle runs the card's updates. */
    @JvmField
    val container: ViewGroup = parent

    /**
     * Job of the running follow coroutine; null when none was launched from here.
     */
    private var updates: Job? = null

    /**
     * Looked up from the card's own view tree, while tvMissionViewModel uses the list container's.
     * If no owner is found on first access, lazy keeps null for the holder's life.
     */
    val restTipViewModel: HDRestTipViewModel? by lazy {
        binding.root.findViewTreeViewModelStoreOwner()?.let { ViewModelProvider(it)[HDRestTipViewModel::class] }
    }

    private val tvMissionViewModel: HomeHDTVMissionViewModel? by lazy {
        container.findViewTreeViewModelStoreOwner()?.let { ViewModelProvider(it)[HomeHDTVMissionViewModel::class.java] }
    }

    fun onBind(vo: TodayTaskVO<*>) {
        // Content of another type returns before anything is drawn, wired or cancelled.
        val userMission = vo.content as? UserMission ?: return
        render(userMission)
        binding.cardViewCoverContainer.setOnThrottledClick(500L) {
            // openMission also runs directly when there is no rest tip view model, or when
            // withRestTipDialog returns null.
            restTipViewModel?.withRestTipDialog { openMission(userMission) } ?: openMission(userMission)
        }
        // Cancel before relaunching so a recycled holder stops redrawing the previous mission.
        updates?.cancel()
        updates = null
        // Follows the mission from the first time the list is attached, while it is resumed.
        if (container.isAttachedToWindow) {
            // launchWhenResumed suspends the collection while the lifecycle is below resumed; a
            // null lifecycleScope means no updates.
            updates = container.lifecycleScope?.launchWhenResumed(followMission(vo))
        } else {
            // Hands this holder and the task to HDTodayLiveMissionAttachListener to start
            // following once the list is attached.
            container.addOnAttachStateChangeListener(HDTodayLiveMissionAttachListener(container, this, vo))
        }
    }

    /** Redraws the card with each mission the view model's flow for it emits. */
    fun followMission(vo: TodayTaskVO<*>): suspend CoroutineScope.() -> Unit = {
        (vo.content as? UserMission)?.let { userMission ->
            tvMissionViewModel?.findMissionFlow(userMission)?.collect { render(it) }
        }
    }

    fun render(userMission: UserMission) {
        val mission = userMission.mission
        binding.tvTitle.text = mission.name
        binding.ivBg.loadImage(mission.imageUrl)
        binding.ivCover.loadImage(mission.imageUrl, DrawableIds.hd_task_card_cover_placeholder)
        binding.ivSubject.setImageDrawable(SubjectIcons.getDrawable(mission.subject, binding.root.context))
        // Only a LiveMission carries the extension; for other missions ext is null, so there are
        // no stars, no countdown or live state, and the text is null.
        val ext = (mission as? LiveMission)?.liveMissionExt
        binding.starView.isVisible = ext?.roomChainAttened == true
        binding.starView.starCount = userMission.starCount
        val room = ext?.currentRoom
        val startTime = room?.startTime
        // Server time, not the device clock, is compared with the room's start time.
        val now = NetworkStore.getInstance().getServerTime()
        // Example: startTime 1000 and now 400 give before, and the countdown formats 1000 - 400 =
        // 600; a room without startTime is neither before nor live.
        val before = startTime != null && now < startTime
        // Live once the start has passed, unless the room is PLAYBACK_READY; then the mission's
        // tvDesc shows instead.
        val live = startTime != null && !before && room?.roomStatus != TVRoomStatus.PLAYBACK_READY.value
        binding.flLivingContainer.isVisible = before || live
        binding.ivCountDown.isVisible = before
        binding.lottieViewLiving.isVisible = live
        binding.tvLivingOrCountDown.text = when {
            // before is true only when startTime is non-null, so the !! cannot throw here.
            before -> LangUtils.getString(StringIds.live_one_to_all_come_soon, CountDownHelper.getMMSSTime(startTime!! - now))
            live -> LangUtils.getString(StringIds.live_one_to_all_in_progress)
            else -> ext?.tvDesc
        }
    }

    private fun openMission(userMission: UserMission) {
        MissionUtils.openLessonMission(
            binding.root.context, userMission.id, userMission.mission, userMission.date, userMission.mission.subject, 1
        )
    }

    /**
     * Only stops following; the card is not redrawn until the next onBind starts a new follow.
     */
    override fun refresh() {
        updates?.cancel()
        updates = null
    }

    companion object {
        @JvmField
        val cardFactory = object : CardBinder {
            // The binding inflates with attachToParent false because RecyclerView attaches the
            // item view itself.
            override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
                HDTodayLiveMissionCardViewHolder(
                    parent,
                    ViewHomeHdLivecastMissionTodayItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )

            // Data that is not a TodayTaskVO is skipped; the holder must come from
            // createViewHolder above, or the as cast throws.
            override fun bind(holder: RecyclerView.ViewHolder, data: BaseData) {
                (holder as HDTodayLiveMissionCardViewHolder).onBind(data as? TodayTaskVO<*> ?: return)
            }
        }
    }
}
