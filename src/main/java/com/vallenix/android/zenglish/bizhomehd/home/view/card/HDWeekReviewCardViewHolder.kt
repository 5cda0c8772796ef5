/*
 * Displays one weekly review task as a RecyclerView card and sends its clicks into opening the
 * linked mission. The companion cardBinder creates holders from an inflated binding. On each bind
 * it fills the cover, title, stars, lock overlay and button from a WeekTaskVo, logs an enter event
 * and attaches click listeners. The onClickAction lambda is the shared click path: it opens the
 * mission and logs a click event tagged with the clicked area. A rest-tip view model is looked up
 * lazily through the view tree.
 */
package com.vallenix.android.zenglish.bizhomehd.home.view.card

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.zebraenglish.frog.FrogLogger
import com.vallenix.android.zebraenglish.util.image.loadImage
import com.vallenix.android.zebraenglish.util.ui.roundCorners
import com.vallenix.android.zenglish.bizhomehd.databinding.ViewHomeHdWeekReviewItemBinding
import com.vallenix.android.zenglish.bizhomehd.home.card.HomeHDCard
import com.vallenix.android.zenglish.bizhomehd.home.data.WeekTaskVo
import com.vallenix.android.zenglish.bizhomehd.home.viewmodel.HDRestTipViewModel
import com.yuantiku.android.common.data.BaseData
import com.zebra.service.account.AccountServiceApi
import unnamed.CardBinder
import unnamed.ColorIds
import unnamed.DrawableIds
import unnamed.setTintedImageDrawable
import zalvolin.util.MissionUtils

class HDWeekReviewCardViewHolder(val binding: ViewHomeHdWeekReviewItemBinding) : RecyclerView.ViewHolder(binding.root), HomeHDCard {
    /**
     * Resolved only on first access, from the owner found through the root view; it yields null
     * when no owner is found.
     */
    val restTipViewModelLazy: Lazy<HDRestTipViewModel?> = lazy {
        binding.root.findViewTreeViewModelStoreOwner()?.let {
            ViewModelProvider(it).get(HDRestTipViewModel::class)
        }
    }

    /**
     * Does nothing unless both userMissionVO and its mission are non-null; cardstatus reports
     * "notready" for every unfinished mission, whether locked or not.
     */
    val onClickAction: (String, View, model: WeekTaskVo) -> Unit = { clickArea, view, model ->
        model.userMissionVO?.let { userMission ->
            userMission.mission?.let {
                MissionUtils.openMission(
                    view.context,
                    userMission.id,
                    it.id,
                    userMission.date,
                    it.subject
                )
                FrogLogger.logEvent(
                    "/click/StudyCenter/ReviewCard",
                    "userId" to AccountServiceApi.userLogic.userId,
                    "cardpositon" to model.cardPosition,
                    "cardstatus" to if (it.finished) "finish" else "notready",
                    "cardarea" to clickArea,
                    "missionid" to it.id,
                    "subject" to it.subject,
                    "episodetype" to 11,
                    "locktype" to if (model.isLocked) 1 else 0
                )
            }
        }
    }


    init {
        // Corner rounding and the white lock icon tint are set once per holder, not on each bind.
        roundCorners(16, binding.ivCover)
        binding.ivLocked.setTintedImageDrawable(DrawableIds.ic_all_lock_surface, ColorIds.white, 1.0f)
    }

    override fun refresh() {
    }

    companion object {
        val cardBinder = object : CardBinder {
            override fun bind(holder: RecyclerView.ViewHolder, data: BaseData) {
                holder as HDWeekReviewCardViewHolder
                val model = data as? WeekTaskVo
                // Data that is not a WeekTaskVo leaves the views as a previous bind left them.
                model ?: return
                holder.binding.apply {
                    ivCover.loadImage(model.imageUrl, DrawableIds.hd_task_card_cover_placeholder)

                    tvTitle.text = model.name

                    // Stars show only for finished missions; a null userMissionVO or mission
                    // counts as unfinished, and a null starCount shows 0 stars.
                    val isFinished = model.userMissionVO?.mission?.finished ?: false
                    bottomStar.isVisible = isFinished
                    if (bottomStar.isVisible) {
                        bottomStar.starCount = model.userMissionVO?.starCount ?: 0
                    }

                    // Locked cards show desc and the lock overlay; HDWeekReviewCardClickAction
                    // later reads that overlay's visibility.
                    bottomText.isVisible = model.isLocked
                    bottomText.text = model.desc
                    layoutLock.isVisible = model.isLocked
                    // Logged on every bind, so a card rebound while scrolling logs the enter event
                    // again.
                    FrogLogger.logEvent(
                    "/event/StudyCenter/ReviewCard/enter",
                        "userId" to AccountServiceApi.userLogic.userId,
                        "cardpositon" to model.cardPosition,
                        "cardstatus" to if (isFinished) "finish" else "notready",
                        "missionid" to model.userMissionVO?.mission?.id,
                        "subject" to model.userMissionVO?.mission?.subject,
                        "episodetype" to 11,
                        "locktype" to if (model.isLocked) 1 else 0
                    )
                    val hasAuthorized = model.userMissionVO?.mission?.finished ?: false
                    // The button shows only for unfinished, unlocked missions: with isLocked false
                    // and finished null it shows, while finished true hides it.
                    bottomBtn.isVisible = hasAuthorized.not() && model.isLocked.not()

                    // Listeners are replaced on every bind so a recycled holder acts on its
                    // current model.
                    bottomBtn.setOnClickListener(WeekReviewCardClickListener(holder, model))
                    root.setOnClickListener(WeekReviewCardLockedClickListener(holder, model))
                }
            }

            override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
                // Inflates without attaching, since RecyclerView adds the item view itself.
                return HDWeekReviewCardViewHolder(
                    ViewHomeHdWeekReviewItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }
}
