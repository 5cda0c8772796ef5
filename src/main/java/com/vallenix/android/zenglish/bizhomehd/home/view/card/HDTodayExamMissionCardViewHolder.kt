/*
 * Shows one mission card in the HD today list and keeps it in step with exam updates. The
 * companion bind draws ExamMission content through renderView and then collects
 * LiteExamCardViewModel.finished, redrawing from missionsByKey whenever that map holds an entry
 * for this mission. renderView also replaces the click listener and the exposure action, so both
 * follow the mission drawn last. The collection job lives in the view model's scope, so it is kept
 * in renderJob and cancelled on rebind or refresh.
 */
package com.vallenix.android.zenglish.bizhomehd.home.view.card

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.zebraenglish.lesson.data.ExamMission
import com.vallenix.android.zebraenglish.lesson.data.UserMission
import com.vallenix.android.zebraenglish.util.image.loadImage
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.roundCorners
import com.vallenix.android.zebraenglish.util.ui.visible
import com.vallenix.android.zenglish.bizhomehd.databinding.ViewHomeHdMissionTodayItemBinding
import com.vallenix.android.zenglish.bizhomehd.home.card.HomeHDCard
import com.vallenix.android.zenglish.bizhomehd.home.data.TodayTaskVO
import com.vallenix.android.zenglish.bizhomehd.home.viewmodel.HDRestTipViewModel
import com.vallenix.android.zenglish.bizhomehd.home.viewmodel.LiteExamCardViewModel
import com.vallenix.android.zenglish.bizhomehd.home.visible.OnVisibilityChangeListener
import com.yuantiku.android.common.data.BaseData
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.CardBinder
import unnamed.DrawableIds
import unnamed.HomeConfig
import unnamed.SubjectIcons
import zalvolin.card.exam.util.MissionListFrogDef
import zalvolin.util.MissionUtils
import rentedor.data.LiteExamKey

class HDTodayExamMissionCardViewHolder(val parent: ViewGroup, val binding: ViewHomeHdMissionTodayItemBinding) :
    RecyclerView.ViewHolder(binding.root), HomeHDCard, OnVisibilityChangeListener {
    val restTipViewModel: HDRestTipViewModel? by lazy {
        binding.root.findViewTreeViewModelStoreOwner()?.run {
            ViewModelProvider(this).get(HDRestTipViewModel::class)
        }
    }
    /**
     * Looked up through the parent RecyclerView rather than the item root; if no owner is found,
     * bind still draws the card but does not watch for updates.
     */
    private val viewModel: LiteExamCardViewModel? by lazy {
        parent.findViewTreeViewModelStoreOwner()?.run {
            ViewModelProvider(this).get(LiteExamCardViewModel::class.java)
        }
    }

    init {
        binding.tvTitle.typeface = HomeConfig.titleFont()
        binding.tvTitle.setTextSize(HomeConfig.titleTextSize())
        HomeConfig.cardPadding().let { binding.root.setPadding(it, it, it, it) }
        roundCorners(HomeConfig.coverCornerRadius(), binding.ivCover)
        binding.lockedCover.root.gone()
    }

    /**
     * Does nothing when the user mission has no mission; otherwise it opens that mission using the
     * user-mission id and date together with the mission's id and subject.
     */
    val onCardClick: (userMission: UserMission) -> Unit = { userMission ->

        userMission.mission?.also {
            MissionUtils.openMission(
                binding.root.context,
                userMission.id,
                it.id,
                userMission.date,
                it.subject
            )
        }
    }


    /**
     * Stops the update collection; it starts again only on the next bind.
     */
    override fun refresh() {
        renderJob?.cancel()
    }

    /**
     * Holds the running collection of finished, or null when nothing is being watched.
     */
    var renderJob : Job ?= null
    /**
     * Every view property is set on each call, so a recycled or redrawn card keeps nothing from
     * the earlier mission.
     */
    fun renderView(userMission: UserMission) {
        binding.ivCover.loadImage(
            userMission.mission?.imageUrl,
            DrawableIds.hd_task_card_cover_placeholder
        )
        binding.tvTitle.text = userMission.mission?.lessonInfo ?: ""
        binding.ivSubject.setImageDrawable(
            SubjectIcons.getDrawable(
                userMission.mission?.subject ?: 0,
                binding.ivSubject.context
            )
        )
        // For type 22 the title text set above is replaced with a status: for example, starCount 0
        // gives "未完成" and starCount 2 gives "已完成".
        if (userMission.mission?.type == 22) {
            binding.starView.visibility = View.GONE
            binding.ivFinished.gone()
            if (userMission.starCount <= 0) {
                binding.tvTitle.text = "未完成"
            } else {
                binding.tvTitle.text = "已完成"
            }
        } else if(userMission.canShowStar){
            binding.starView.starCount = userMission.starCount
            binding.starView.visible()
            binding.ivFinished.gone()
        } else {
            binding.starView.gone()
            if (userMission.starCount <= 0) {
                binding.ivFinished.gone()
            } else {
                binding.ivFinished.visible()
            }
        }

        binding.root.setOnClickListener(HDTodayExamMissionCardClickListener(this, userMission))

        // Rebuilt on each render, so the exposure it logs names the mission on screen; type 22
        // uses the lite-exam exposure with id and subject widened to Long.
        visibleAction = {
            userMission.mission?.also {
                if (it.type == 22) {
                    MissionListFrogDef.logLiteExamExpose(
                        it.id.toLong(),
                        it.subject.toLong(),
                        it.resourceId
                    )
                } else {
                    MissionListFrogDef.logMissionExpose(it)
                }
            }
        }
    }

    /**
     * Null until the first render, so visibility changes before that log nothing.
     */
    private var visibleAction: (() -> Unit)? = null
    /**
     * Logs only when the card becomes visible; hiding it does nothing.
     */
    override fun onVisibilityChanged(isVisible: Boolean) {
        if (isVisible) {
            visibleAction?.invoke()
        }
    }

    override fun onRecyclerVisibilityChanged(parent: RecyclerView, isVisible: Boolean) {
        OnVisibilityChangeListener.dispatchVisibilityToVH(parent, isVisible)
    }

    companion object : CardBinder {
        override fun bind(holder: RecyclerView.ViewHolder, data: BaseData) {
            holder as HDTodayExamMissionCardViewHolder
            val todayTaskVO = data as? TodayTaskVO<*> ?: return
            when(todayTaskVO.type) {

            }
            // Content that is null or not a UserMission ends the bind here, and non-ExamMission
            // missions are neither drawn nor watched.
            val userMission = todayTaskVO.content as UserMission? ?: return
            val mission = userMission.mission
            // Cancels the job left from this holder's previous item, so that item's updates cannot
            // redraw the recycled card.
            holder.renderJob?.cancel()
            if (mission is ExamMission) {
                holder.renderView(userMission)
                holder.renderJob?.cancel()
                holder.viewModel?.apply {
                    // Each emission of finished looks up this mission by id plus resourceId parsed
                    // as a Long: "123" gives 123, while "abc" or null gives 0. Emissions with no
                    // matching entry are ignored.
                    holder.renderJob = finished.onEach {
                        val updatedMission = missionsByKey[
                            LiteExamKey(
                                mission.id,
                                mission.resourceId?.toLongOrNull() ?: 0
                            )
                        ] ?: return@onEach
                        // Redrawing with the updated mission also rebinds the click and exposure
                        // actions to it.
                        holder.renderView(updatedMission)
                    }.launchIn(viewModelScope)
                }
            }
        }

        /**
         * Inflated with attachToParent false, since RecyclerView attaches item views itself.
         */
        override fun createViewHolder(parent: ViewGroup): HDTodayExamMissionCardViewHolder {
            return HDTodayExamMissionCardViewHolder(
                parent,
                ViewHomeHdMissionTodayItemBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }
    }
}
