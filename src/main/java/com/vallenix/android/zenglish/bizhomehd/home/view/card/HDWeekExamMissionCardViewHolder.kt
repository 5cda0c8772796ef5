/*
 * Draws one weekly mission card inside a RecyclerView and keeps it in step with a shared view
 * model. `FACTORY` builds the holder and binds a `WeekTaskVo` to it. `renderView` picks one of
 * three states: finished, locked or open. The same method stores the exposure callback that
 * `onVisibilityChanged` later runs. Each bind also starts collecting the view model's `finished`
 * flow, and every emission re-renders the card from the model's `missionsByKey` map. Rebinding or
 * calling `refresh` cancels the previous collector.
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
import com.vallenix.android.zenglish.bizhomehd.databinding.ViewHomeHdMissionWeekItemBinding
import com.vallenix.android.zenglish.bizhomehd.home.card.HomeHDCard
import com.vallenix.android.zenglish.bizhomehd.home.data.WeekTaskVo
import com.vallenix.android.zenglish.bizhomehd.home.viewmodel.HDRestTipViewModel
import com.vallenix.android.zenglish.bizhomehd.home.viewmodel.LiteExamCardViewModel
import com.vallenix.android.zenglish.bizhomehd.home.visible.OnVisibilityChangeListener
import com.yuantiku.android.common.data.BaseData
import com.zebra.android.ui.ZToast
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.CardBinder
import unnamed.ColorIds
import unnamed.DrawableIds
import unnamed.setTintedImageDrawable
import zalvolin.card.exam.util.MissionListFrogDef
import zalvolin.util.MissionUtils
import rentedor.data.LiteExamKey

class HDWeekExamMissionCardViewHolder(
    parent: ViewGroup,
    private val binding: ViewHomeHdMissionWeekItemBinding
) : RecyclerView.ViewHolder(binding.root), HomeHDCard, OnVisibilityChangeListener {

    /**
     * Kept so the view model lookup starts from the parent, because an item root inflated with
     * attachToParent false has no parent before RecyclerView adds it.
     */
    private val parentView = parent

    init {
        roundCorners(16, binding.ivCover)
        binding.ivLocked.setTintedImageDrawable(
            DrawableIds.ic_all_lock_surface,
            ColorIds.white,
            1f
        )
    }

    /**
     * Resolved on first use during bind. It is null when no ViewModelStoreOwner is found up the
     * view tree, and then bind starts no collector.
     */
    private val viewModel by lazy {
        parentView.findViewTreeViewModelStoreOwner()?.let {
            ViewModelProvider(it).get(LiteExamCardViewModel::class.java)
        }
    }

    /**
     * Looked up from the card root, so an owner is only found once the root sits in an attached
     * hierarchy.
     */
    val restTipViewModel: Lazy<HDRestTipViewModel?> = lazy {
        binding.root.findViewTreeViewModelStoreOwner()?.let {
            ViewModelProvider(it).get(HDRestTipViewModel::class)
        }
    }

    /**
     * Runs in viewModelScope, which lives longer than this holder, so it stays active until a
     * rebind or refresh cancels it.
     */
    private var collectJob: Job? = null

    /**
     * Captured at construction, before any `setTextColor` call, so the locked state can undo the
     * green color set by the completed state.
     */
    private val defaultBottomTextColors = binding.bottomText.textColors

    /**
     * The lock overlay's visibility, set by `renderView`, serves as the locked flag. A locked card
     * only shows a toast, and a null mission does nothing.
     */
    fun onClick(userMission: UserMission?) {
        if (binding.layoutLock.visibility == View.VISIBLE) {
            ZToast.show("还未到开始时间")
            return
        }
        userMission?.mission?.let {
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
     * Replaced on every `renderView`. It runs on each transition to visible, so exposure is logged
     * every time the card reappears, not once. Before the first render it is null.
     */
    private var visibleAction: (() -> Unit)? = null
    override fun onVisibilityChanged(isVisible: Boolean) {
        if (!isVisible) {
            return
        }
        visibleAction?.invoke()
    }

    override fun onRecyclerVisibilityChanged(recyclerView: RecyclerView, isVisible: Boolean) {
        OnVisibilityChangeListener.dispatchVisibilityToVH(recyclerView, isVisible)
    }

    override fun refresh() {
        // Only stops the flow collector. The card keeps its last rendered state until the next
        // bind.
        collectJob?.cancel()
    }

    companion object {
        @JvmField
        val FACTORY = object : CardBinder {
            // The holder cast is unchecked and throws if another holder type is passed. The old
            // collector is cancelled before the type checks, so data that is rejected leaves the
            // previous content with no live updates.
            override fun bind(holder: RecyclerView.ViewHolder, data: BaseData) {
                val cardHolder = holder as HDWeekExamMissionCardViewHolder
                cardHolder.collectJob?.cancel()
                val cardData = data as? WeekTaskVo ?: return
                // Only exam missions are rendered. Any other mission type returns here, and so
                // does a null `userMissionVO`.
                val mission = cardData.userMissionVO?.mission as? ExamMission ?: return
                cardHolder.renderView(cardData, cardData.userMissionVO)

                // 观察 vm 数据
                cardHolder.collectJob?.cancel()
                cardHolder.viewModel?.let { viewModel ->
                    cardHolder.collectJob = viewModel.finished.onEach {
                        // Built on each emission. A null or non-numeric `resourceId` becomes 0L,
                        // for example "123" gives 123L and "abc" gives 0L.
                        val key = LiteExamKey(
                            mission.id,
                            mission.resourceId?.toLongOrNull() ?: 0L
                        )
                        // 取 vm 数据刷新
                        val usMission = viewModel.missionsByKey[key]
                        // update view
                        if (usMission != null) {
                            // Only the mission is taken from the view model. Title fallback,
                            // cover, lock flag and `desc` still come from the original `cardData`.
                            cardHolder.renderView(cardData, usMission)
                        }
                    }.launchIn(viewModel.viewModelScope)
                }
            }

            // Inflated with attachToParent false because RecyclerView attaches item views itself.
            override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
                return HDWeekExamMissionCardViewHolder(
                    parent,
                    ViewHomeHdMissionWeekItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

        }

        /**
         * Uses the same type-22 branching as the `visibleAction` that `renderView` builds, for
         * callers outside the holder.
         */
        @JvmStatic
        fun logFrog(userMission: UserMission?) {
            userMission?.mission?.let { mission ->
                if (mission.type == 22) {
                    MissionListFrogDef.logLiteExamExpose(
                        mission.id.toLong(),
                        mission.subject.toLong(),
                        mission.resourceId
                    )
                } else {
                    MissionListFrogDef.logMissionExpose(mission)
                }
            }
        }
    }

    /**
     * Sets visibility on every state, because recycled holders keep the views left by their
     * previous data.
     */
    private fun renderView(weekTask: WeekTaskVo, userMission: UserMission?) {
        binding.ivCover.loadImage(weekTask.imageUrl, DrawableIds.hd_task_card_cover_placeholder)
        binding.tvTitle.text =
            if (userMission?.mission?.type == 22) {
                "学习测评"
            } else {
                weekTask.name
            }

        // A finished mission wins over the lock flag. The lock overlay is cleared even if
        // `weekTask.isLocked` is true.
        if (userMission?.mission?.finished == true) {
            binding.layoutLock.gone()
            // For type 22, finished cards hide the star and text rows and show a button with a
            // fixed label. The button's listener is bound to the current `userMission`.
            if (userMission.mission?.type == 22) {
                // 学习测评
                binding.bottomStar.gone()
                binding.bottomTextContainer.gone()
                binding.ivCorrect.gone()
                binding.bottomText.gone()
                binding.bottomBtn.visible()
                binding.bottomBtn.run {
                    setOnClickListener(HDWeekExamMissionRenderClickListener(this@HDWeekExamMissionCardViewHolder, userMission))
                    text = "查看报告"
                    visible()
                }
            } else {
                // 其他任务
                // 显示星级
                if (userMission.canShowStar) {
                    // `canShowStar` decides between a star rating and the green completed text.
                    binding.bottomStar.starCount = userMission.starCount
                    binding.bottomStar.visible()
                    binding.bottomText.gone()
                    binding.bottomBtn.gone()
                    binding.bottomTextContainer.gone()
                } else {
                    // 不显示星级
                    binding.bottomStar.gone()
                    binding.bottomTextContainer.visible()
                    binding.ivCorrect.visible()
                    binding.bottomText.visible()
                    binding.bottomText.text = "已完成"
                    // Reads the color through the `Resources.getColor(int)` overload, so no theme
                    // is applied.
                    binding.bottomText.setTextColor(binding.bottomText.resources.getColor(ColorIds.global_green6))
                }
            }
        } else {
            // Showing `layoutLock` also makes `onClick` stop at its guard.
            if (weekTask.isLocked) {
                binding.bottomText.visible()
                binding.bottomText.text = weekTask.desc
                binding.bottomText.setTextColor(defaultBottomTextColors)
                binding.ivCorrect.gone()
                binding.layoutLock.visible()
                binding.bottomStar.gone()
                binding.bottomBtn.gone()
            } else {
                binding.bottomBtn.visible()
                // A null `desc` gives an empty button label instead of the text left over from the
                // previous binding.
                binding.bottomBtn.text = weekTask.desc ?: ""
                binding.bottomBtn.setOnClickListener(HDWeekExamMissionCardBtnClickListener(this, userMission))
                binding.bottomStar.gone()
                binding.bottomText.gone()
                binding.bottomTextContainer.gone()
                binding.ivCorrect.gone()
                binding.layoutLock.gone()
            }
        }

        // Created again on every render, so a view model update also changes which mission a click
        // opens.
        binding.root.setOnClickListener(HDWeekExamMissionCardClickListener(this, userMission))

        // 卡片可见时上报曝光
        visibleAction = {
            userMission?.mission?.let { mission ->
                if (mission.type == 22) {
                    // For type 22, `mission.id` and `mission.subject` are widened to Long before
                    // logging.
                    MissionListFrogDef.logLiteExamExpose(
                        mission.id.toLong(),
                        mission.subject.toLong(),
                        mission.resourceId
                    )
                } else {
                    MissionListFrogDef.logMissionExpose(mission)
                }
            }
        }
    }
}
