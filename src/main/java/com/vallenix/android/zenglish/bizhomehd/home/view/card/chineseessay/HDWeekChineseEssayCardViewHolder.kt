/*
 * Binds a weekly Chinese essay task to a card in a RecyclerView. The companion CardBinder inflates
 * the holder and puts a WeekTaskVo into one of three bottom states: finished with stars, locked
 * with a description and overlay, or open with an action button. bind stores the user mission on
 * the holder, and the click lambda and the logging parameters read it later, so bind must run
 * first. Each bind logs an exposure event.
 */
package com.vallenix.android.zenglish.bizhomehd.home.view.card.chineseessay

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.zebraenglish.lesson.data.UserMission
import com.vallenix.android.zebraenglish.util.image.loadImage
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.roundCorners
import com.vallenix.android.zebraenglish.util.ui.visible
import com.vallenix.android.zenglish.bizhomehd.databinding.ViewHomeHdChineseEssayWeekItemBinding
import com.vallenix.android.zenglish.bizhomehd.home.card.HomeHDCard
import com.vallenix.android.zenglish.bizhomehd.home.data.WeekTaskVo
import com.vallenix.android.zenglish.bizhomehd.home.viewmodel.HDRestTipViewModel
import com.yuantiku.android.common.data.BaseData
import com.zebra.android.common.util.DisplayUtils
import com.zebra.android.ui.ZToast
import unnamed.CardBinder
import unnamed.ColorIds
import unnamed.DrawableIds
import unnamed.FrogLogUtils
import unnamed.FrogParams
import unnamed.orZero
import zalvolin.util.MissionUtils
import unnamed.setTintedImageDrawable

class HDWeekChineseEssayCardViewHolder(private val binding: ViewHomeHdChineseEssayWeekItemBinding) :
    RecyclerView.ViewHolder(binding.root), HomeHDCard {
    /**
     * Set only in bind. While it is null, onClick opens nothing and every logging parameter is
     * null.
     */
    private var userMission: UserMission? = null

    init {
        roundCorners(16, binding.ivCover)
        binding.ivLocked.setTintedImageDrawable(
            DrawableIds.ic_all_lock_surface,
            ColorIds.white,
            1.0F
        )
    }

    override fun refresh() {
    }

    /**
     * Lazy resolution from the view tree's ViewModelStoreOwner. If the first access happens before
     * the root is attached under an owner, null is cached for good.
     */
    val restTipViewModel: Lazy<HDRestTipViewModel?> = lazy {
        binding.root.findViewTreeViewModelStoreOwner()
            ?.let { ViewModelProvider(it).get(HDRestTipViewModel::class) }
    }

    /**
     * A getter, so each access builds fresh parameters from whichever mission the latest bind
     * stored.
     */
    private val frogUtils
        get() = FrogParams(
            stageId = userMission?.mission?.stageId,
            weekIdx = userMission?.mission?.weekIdx,
            dayIdx = userMission?.mission?.dayIdx,
            courseType = userMission?.mission?.type,
            courseId = userMission?.mission?.id,
        )

    /**
     * The lock overlay's visibility serves as the gate. bind makes it visible only in the locked
     * state.
     */
    val onClick: () -> Unit = {
        if (binding.layoutLock.visibility == View.VISIBLE) {
            // Shows a toast saying the start time has not arrived yet. No event is logged in this
            // branch.
            ZToast.show("还未到开始时间")
        } else {
            userMission?.mission?.let {
                // Runs only when a mission exists, but the click event below is logged even
                // without one.
                MissionUtils.openLessonMission(
                    context = binding.root.context,
                    userMissionId = userMission?.id.orZero(),
                    mission = it,
                    missionDate = it.date,
                    currentSubjectId = it.subject,
                    0
                )
            }
            FrogLogUtils.logFrogEvent(
                "/click/MissionList/writingCard",
                *frogUtils.toFrogArgs()
            )
        }
    }

    companion object : CardBinder {
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            return HDWeekChineseEssayCardViewHolder(
                ViewHomeHdChineseEssayWeekItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun bind(holder: RecyclerView.ViewHolder, data: BaseData) {
            // An unchecked cast, which throws if a different holder type is passed. Data that is
            // not a WeekTaskVo returns before any view is touched.
            holder as HDWeekChineseEssayCardViewHolder
            if (data !is WeekTaskVo) {
                return
            }
            holder.userMission = data.userMissionVO
            // HD devices prefer hdImageUrl. For example, an HD device with an empty hdImageUrl
            // falls back to imageUrl.
            val url = if (DisplayUtils.isHd() && data.hdImageUrl.isNullOrEmpty().not()) {
                data.hdImageUrl
            } else {
                data.imageUrl
            }
            holder.binding.ivCover.loadImage(
                url,
                DrawableIds.hd_task_card_cover_placeholder
            )
            holder.binding.tvTitle.text = data.name
            val userMission = data.userMissionVO
            val mission = userMission?.mission

            // Finished is tested before isLocked, so a finished mission shows stars even when the
            // task is flagged locked. Every branch sets all four bottom views explicitly because
            // recycled holders keep their old visibility.
            when {
                userMission != null && mission != null && mission.finished -> {
                    holder.binding.bottomStar.starCount = userMission.starCount
                    holder.binding.bottomStar.visible()
                    holder.binding.bottomText.gone()
                    holder.binding.layoutLock.gone()
                    holder.binding.bottomBtn.gone()
                }
                data.isLocked -> {
                    holder.binding.bottomText.text = data.desc
                    holder.binding.bottomText.visible()
                    holder.binding.layoutLock.visible()
                    holder.binding.bottomStar.gone()
                    holder.binding.bottomBtn.gone()
                }
                else -> {
                    // The button listener is attached only in the open state, where the button is
                    // shown.
                    holder.binding.bottomBtn.setOnClickListener(WeekChineseEssayClickListener(holder))
                    // A null description becomes empty text rather than leaving the recycled label
                    // in place.
                    holder.binding.bottomBtn.text = data.desc ?: ""
                    holder.binding.bottomBtn.visible()
                    holder.binding.bottomStar.gone()
                    holder.binding.bottomText.gone()
                    holder.binding.layoutLock.gone()
                }
            }
            // The root listener is set in every state, including locked and finished.
            holder.binding.root.setOnClickListener(WeekChineseEssayDetailClickListener(holder))
            FrogLogUtils.logFrogEvent(
                "/expose/MissionList/writingCard",
                *holder.frogUtils.toFrogArgs()
            )
        }
    }
}
