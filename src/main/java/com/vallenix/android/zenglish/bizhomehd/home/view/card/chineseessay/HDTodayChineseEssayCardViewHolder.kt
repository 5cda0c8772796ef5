/*
 * Shows a "today" writing-task card in a RecyclerView. The companion object acts as the card
 * binder: it inflates the holder, and on each bind it stores the UserMission, fills the cover,
 * title, subject icon, lock overlay and stars, then logs an exposure event. The click handler
 * opens the stored mission's lesson and logs a click event. Both log events build their stage,
 * week, day, type and id parameters from the mission stored by the latest bind.
 */
package com.vallenix.android.zenglish.bizhomehd.home.view.card.chineseessay

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.zebraenglish.lesson.data.LockedMission
import com.vallenix.android.zebraenglish.lesson.data.UserMission
import com.vallenix.android.zebraenglish.util.image.loadImage
import com.vallenix.android.zebraenglish.util.ui.roundCorners
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.visible
import com.vallenix.android.zenglish.bizhomehd.databinding.ViewHomeHdChineseEssayTodayItemBinding
import com.vallenix.android.zenglish.bizhomehd.home.card.HomeHDCard
import com.vallenix.android.zenglish.bizhomehd.home.data.TodayTaskVO
import com.vallenix.android.zenglish.bizhomehd.home.viewmodel.HDRestTipViewModel
import com.yuantiku.android.common.data.BaseData
import com.zebra.android.common.util.DisplayUtils
import com.zebra.curry.resources.LangUtils
import unnamed.CardBinder
import unnamed.ColorIds
import unnamed.DrawableIds
import unnamed.FrogLogUtils
import unnamed.FrogParams
import unnamed.HomeConfig
import unnamed.StringIds
import unnamed.SubjectIcons
import zalvolin.util.MissionUtils
import unnamed.orZero
import unnamed.setTintedImageDrawable

class HDTodayChineseEssayCardViewHolder(
    private val binding: ViewHomeHdChineseEssayTodayItemBinding
) : RecyclerView.ViewHolder(binding.root), HomeHDCard {

    /**
     * Set only by bind. It is null before the first bind or when the task has no content; then
     * every log parameter is null and a click opens nothing.
     */
    private var userMission: UserMission? = null

    /**
     * Rebuilt on every read, so log events use the mission from the most recent bind.
     */
    private val frogParams: FrogParams
        get() = FrogParams(
            userMission?.mission?.stageId,
            userMission?.mission?.weekIdx,
            userMission?.mission?.dayIdx,
            userMission?.mission?.type,
            userMission?.mission?.id
        )

    /**
     * This holds the Lazy object itself rather than delegating to it, so callers read .value. The
     * lookup runs on first access and yields null if no ViewModelStoreOwner is found up the view
     * tree.
     */
    val restTipViewModel = lazy {
        binding.root.findViewTreeViewModelStoreOwner()?.let {
            ViewModelProvider(it)[HDRestTipViewModel::class]
        }
    }

    /**
     * Opens a lesson only when a mission is bound, with a null userMission id passed as 0 through
     * orZero. The click event is logged either way.
     */
    val onCardClick: () -> Unit = {
        userMission?.mission?.let {
            MissionUtils.openLessonMission(
                context = binding.root.context,
                userMissionId = userMission?.id.orZero(),
                mission = it,
                missionDate = it.date,
                currentSubjectId = it.subject,
                enterEvent = 0
            )
        }
        FrogLogUtils.logFrogEvent(
            "/click/MissionList/writingCard",
            *frogParams.toFrogArgs()
        )
    }

    /**
     * Styling is applied once per holder here, because bind does not set fonts or corner radii
     * again.
     */
    init {
        binding.tvTitle.typeface = HomeConfig.titleFont()
        binding.tvTitle.textSize = HomeConfig.titleTextSize()
        roundCorners(HomeConfig.cardCornerRadius(), binding.root)
        roundCorners(HomeConfig.coverCornerRadius(), binding.ivCover)
        roundCorners(HomeConfig.coverCornerRadius(), binding.lockedCover.root)
        binding.lockedCover.ivLocked.setTintedImageDrawable(
            resId = DrawableIds.ic_all_lock_surface,
            colorResId = ColorIds.white,
            1.0f
        )
        binding.lockedCover.tvLocked.setText(LangUtils.getString(StringIds.lesson_no_puchase))
    }

    override fun refresh() {

    }

    companion object : CardBinder {
        override fun bind(holder: RecyclerView.ViewHolder, data: BaseData) {
            // Any other holder type throws here, but data that is not a TodayTaskVO returns
            // quietly and leaves the previous content on screen.
            holder as HDTodayChineseEssayCardViewHolder
            val todayTaskVO = data as? TodayTaskVO<*> ?: return
            // This is a nullable cast, so null content is allowed, but content of another non-null
            // type throws.
            holder.userMission = (todayTaskVO.content as UserMission?)
            // 展示封面
            val imageUrl =
                if (DisplayUtils.isPad() && !todayTaskVO.content?.mission?.hdImageUrl.isNullOrEmpty()) {
                    todayTaskVO.content?.mission?.hdImageUrl
                } else {
                    todayTaskVO.content?.mission?.imageUrl
                }
            holder.binding.apply {
                ivCover.loadImage(
                    url = imageUrl,
                    placeholder = DrawableIds.hd_task_card_cover_placeholder,
                )
                // 展示课程名称
                tvTitle.text = todayTaskVO.content?.mission?.name
                // 展示icon
                ivSubject.setImageDrawable(
                    SubjectIcons.getDrawable(
                        todayTaskVO.content?.mission?.subject ?: 0,
                        ivSubject.context,
                    )
                )
                // The lock overlay shows only for a LockedMission whose dialogType is "NEW_PAY";
                // every other mission hides it.
                lockedCover.root.visibility =
                    if ((todayTaskVO.content?.mission as? LockedMission)?.dialogType == "NEW_PAY") View.VISIBLE else View.GONE

                // Stars show whenever content exists, and the elvis branch hides them when content
                // is null.
                todayTaskVO.content?.let {
                    starView.starCount = it.starCount
                    starView.visible()
                } ?: starView.gone()
                // 绑定点击事件
                root.setOnClickListener(TodayChineseEssayClickListener(holder))
            }
            // Logged on every bind, so rebinding the same item logs the exposure again.
            FrogLogUtils.logFrogEvent(
                "/expose/MissionList/writingCard",
                *holder.frogParams.toFrogArgs()
            )
        }

        /**
         * 创建[ViewHolder]
         */
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            // The third argument is false because RecyclerView attaches item views to the parent
            // itself.
            val itemView = ViewHomeHdChineseEssayTodayItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return HDTodayChineseEssayCardViewHolder(itemView)
        }
    }
}
