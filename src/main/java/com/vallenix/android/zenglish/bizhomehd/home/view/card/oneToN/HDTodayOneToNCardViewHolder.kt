/*
 * Shows today's one-to-many live lesson as a RecyclerView card. bind stores the TodayTaskVO, marks
 * an exposure as pending and calls updateView. updateView draws the cover, teacher avatar and
 * subject icon, then picks a status line from the lesson status and the server time. During the
 * last five minutes before start, a one-second ticker re-runs updateView to keep the countdown
 * current. refresh clears the task and stops the ticker, and each redraw installs a click listener
 * that carries a log prefix for the state it drew.
 */
package com.vallenix.android.zenglish.bizhomehd.home.view.card.oneToN

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import kotlin.jvm.internal.Ref
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.network.storage.NetworkStore
import com.vallenix.android.zebraenglish.parentlive.skyroom.SkyRoom
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.util.image.ImageLoader
import com.vallenix.android.zebraenglish.util.ui.AvatarLoader
import com.vallenix.android.zenglish.bizhomehd.databinding.ViewHomeHd1vnTodayItemBinding
import com.vallenix.android.zenglish.bizhomehd.home.card.HomeHDCard
import com.vallenix.android.zenglish.bizhomehd.home.data.TodayTaskVO
import com.vallenix.android.zenglish.bizhomehd.home.viewmodel.HDRestTipViewModel
import com.yuantiku.android.common.data.BaseData
import com.zebra.android.common.util.TimeTicker
import com.zebra.biz.base.subject.BaseSubjectServiceApi
import com.zebra.curry.resources.LangUtils
import unnamed.CardBinder
import unnamed.ColorIds
import unnamed.DrawableIds
import com.vallenix.android.zebraenglish.util.ui.ViewUtils
import unnamed.FrogLogUtils
import unnamed.HomeHDViewModel2
import unnamed.HomeConfig
import unnamed.LiveRoomRecorder
import unnamed.CountDownHelper
import unnamed.setTintedImageDrawable
import unnamed.RoundRectOutlineProvider
import unnamed.StringIds
import unnamed.SubjectIcons

internal class HDTodayOneToNCardViewHolder(
    parent: ViewGroup,
    val binding: ViewHomeHd1vnTodayItemBinding
) : RecyclerView.ViewHolder(binding.root), HomeHDCard {
    /**
     * While this is null, updateView returns at once, so a tick that arrives after refresh draws
     * nothing.
     */
    var todayTask: TodayTaskVO<SkyRoom>? = null
    /**
     * bind sets this to true and the first qualifying updateView clears it, so ticker redraws
     * never log the same exposure again.
     */
    private var exposurePending = false

    /**
     * The owner is looked up on first access, not at construction; if the root has no view-tree
     * ViewModelStoreOwner at that moment, the value is null.
     */
    val restTipViewModelLazy = lazy {
        val rootView = binding.root.findViewTreeViewModelStoreOwner()
        val viewModelProvider = if (rootView != null) ViewModelProvider(rootView) else null
        viewModelProvider?.get(HDRestTipViewModel::class)
    }

    init {
        val parentViewModelStoreOwner = parent.findViewTreeViewModelStoreOwner()
        if (parentViewModelStoreOwner != null) {
            ViewModelProvider(parentViewModelStoreOwner).get(HomeHDViewModel2::class.java)
        }
        // The container size, text size and card width come from HomeConfig and are set once per
        // holder, not on each bind.
        AvatarLoader.setHeight(HomeConfig.timeInfoContainerSize(), binding.hd1vnTimeInfoContainer)
        binding.hd1vnCardTimeText.textSize = HomeConfig.timeTextSize()
        val rootView = binding.root
        ViewUtils.setWidth(HomeConfig.cardWidth(), rootView)
    }

    override fun refresh() {
        todayTask = null
        // Stopping here keeps a recycled holder from ticking on into updateView for an old task.
        ticker.stop()
    }

    fun openRoom(room: SkyRoom) {
        val roomId = room.roomId
        // The room is marked entered and recorded before routing, so both happen even if the jump
        // leaves this screen.
        BaseSubjectServiceApi.lessonStore.markRoomEntered(roomId)
        LiveRoomRecorder.recordEnter(roomId)
        ZebraActivityRouter.open(room.jumpUrl.trim())
    }

    companion object : CardBinder {

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView attaches item views itself.
            val binding = ViewHomeHd1vnTodayItemBinding.inflate(inflater, parent, false)
            return HDTodayOneToNCardViewHolder(parent, binding)
        }

        override fun bind(viewHolder: RecyclerView.ViewHolder, data: BaseData) {
            val holder = viewHolder as HDTodayOneToNCardViewHolder
            // Generic arguments are erased at runtime, so this check only confirms the class is
            // TodayTaskVO; any other data returns without touching the holder.
            val vo = data as? TodayTaskVO<SkyRoom> ?: return
            holder.todayTask = vo
            holder.exposurePending = true
            holder.updateView()
        }
    }

    // Refreshes the countdown text every second while the lesson is about to start
    val ticker = TimeTicker(1000L).also {
        // Each tick redraws the whole card, and that redraw stops the ticker once the lesson
        // leaves the countdown window.
        it.onTick = { updateView() }
    }

    fun updateView() {
        val courseItem = todayTask?.content ?: return
        with(binding) {
            hd1vnCardBgContainer.outlineProvider =
                RoundRectOutlineProvider(HomeConfig.cardCornerRadius(), 1.0f)
            hd1vnCardBgContainer.clipToOutline = true


            // Exactly one background is visible: the HD cover when its URL is set, otherwise the
            // blurred view loaded from imageUrl.
            if (courseItem.hdImageUrl.isNotEmpty()) {
                hd1vnCardBlurredBg.isGone = true
                hd1vnCardBg.isVisible = true
                ImageLoader.loadImage(
                    hd1vnCardBg,
                    courseItem.hdImageUrl,
                    placeholder = DrawableIds.hd_task_card_cover_placeholder
                )
            } else {
                hd1vnCardBg.isGone = true
                hd1vnCardBlurredBg.isVisible = true
                hd1vnCardBlurredBg.loadImages(courseItem.imageUrl)
            }

            AvatarLoader.loadAvatar(
                hd1vnCard1vnTeacherAvatar,
                courseItem.teacherImageUrl,
                null,
                DrawableIds.live_teacher_default_portrait,
                true
            )
            hd1vnCardSubjectIcon.setImageDrawable(SubjectIcons.getDrawable(courseItem.subject, root.context))

            // Recycled holders can carry state from an earlier lesson, so the indicators and text
            // colour are reset before a branch shows only what it needs.
            hd1vnCardTimeInfoLeftLottie.isGone = true
            hd1vnCardTimeInfoStartSoon.isGone = true
            hd1vnCardTimeText.context?.resources?.let {
                hd1vnCardTimeText.setTextColor(it.getColor(ColorIds.text_021))
            }

            val liveStatus = courseItem.status
            val startTime = courseItem.startTime
            val statusDesc = courseItem.statusDesc.takeIf { it.isNotEmpty() }
            // Server time is used rather than the device clock, so all branches compare against
            // the same clock as startTime.
            val now = NetworkStore.getInstance().getServerTime()

            var logPrefix = ""

            // Example: with status 1 and startTime − now = 600000 ms, which is more than 300000,
            // the card shows statusDesc, and that text is empty when statusDesc is empty.
            if (liveStatus == 1 && now < startTime - 5 * 60 * 1000) {
                hd1vnCardTimeText.text = statusDesc
                ticker.stop()
                logPrefix = "notready"

            } else if (liveStatus == 1 && (startTime - now) in 0..(1000 * 60 * 5)) {
                hd1vnCardTimeInfoStartSoon.setTintedImageDrawable(
                    DrawableIds.ic_all_notice_surface,
                    ColorIds.global_red10,
                    1.0f
                )
                hd1vnCardTimeInfoStartSoon.isVisible = true

                hd1vnCardTimeText.text = LangUtils.getString(
                    StringIds.live_one_to_all_come_soon,
                    CountDownHelper.getMMSSTime(startTime - NetworkStore.getInstance().getServerTime())
                )
                hd1vnCardTimeText.context?.resources?.let {
                    hd1vnCardTimeText.setTextColor(it.getColor(ColorIds.text_136))
                }
                ticker.start()
                logPrefix = "countdown"

            } else if (liveStatus == 2 || (liveStatus == 1 && now >= startTime)) {
                hd1vnCardTimeInfoLeftLottie.isVisible = true
                hd1vnCardTimeInfoLeftLottie.setAnimation("lottie_mission_list_live_icon.json")
                // A repeat count of -1 makes the live icon loop until the next redraw hides it.
                hd1vnCardTimeInfoLeftLottie.repeatCount = -1
                hd1vnCardTimeInfoLeftLottie.playAnimation()

                hd1vnCardTimeText.text = LangUtils.getString(StringIds.live_one_to_all_in_progress)
                hd1vnCardTimeText.context?.resources?.let {
                    hd1vnCardTimeText.setTextColor(it.getColor(ColorIds.text_136))
                }
                ticker.stop()

                logPrefix = "inprogress"

            } else if (liveStatus == 3) {
                // A non-empty statusDesc from the server overrides the default finished text.
                hd1vnCardTimeText.text = statusDesc ?: LangUtils.getString(StringIds.live_one_to_all_finish)
                ticker.stop()
                logPrefix = "finish"

            } else if (liveStatus == 4) {
                hd1vnCardTimeText.text =
                    statusDesc ?: LangUtils.getString(StringIds.live_one_to_all_cancel)
                // Any status outside 1–4 sets no text and leaves the ticker unchanged. Both this
                // branch and those other statuses leave logPrefix empty.
                ticker.stop()

            }



            // A new listener is attached on every redraw, so a click always uses the lesson and
            // log prefix from the latest draw.
            root.setOnClickListener(CardClickListener(this@HDTodayOneToNCardViewHolder, courseItem, Ref.ObjectRef<String>().also { it.element = logPrefix }))

            // The exposure event is sent only for roomBizType 81, and only once per bind.
            if (courseItem.roomBizType == 81 && exposurePending) {
                exposurePending = false
                FrogLogUtils.logFrogEvent(
                    "/expose/MissionList/teacherLiveCard",
                    "roomid" to courseItem.roomId,
                    "livetime" to courseItem.startTime
                )
            }
        }
    }
}
