/*
 * Renders one week's subject as a card: white, rounded, padded, with a title, an optional subject
 * icon and a six-column grid of task cells. The constructor inflates the binding into this view
 * and wires the grid to a single shared adapter, so the grid is ready before setData is called.
 * setData replaces the adapter's task list and redraws it. Visibility changes, for the card or for
 * a given recycler, are passed on to the cell view holders through OnVisibilityChangeListener's
 * shared dispatcher.
 */
package com.vallenix.android.zenglish.bizhomehd.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.visible
import com.vallenix.android.zenglish.bizhomehd.databinding.ViewWeekMissionContainerBinding
import com.vallenix.android.zenglish.bizhomehd.home.card.HomeHDCard
import com.vallenix.android.zenglish.bizhomehd.home.data.SingleWeekSubjectDataVO
import com.vallenix.android.zenglish.bizhomehd.home.data.WeekTaskVo
import com.vallenix.android.zenglish.bizhomehd.home.view.card.HDWeekMissionCardViewHolder
import com.vallenix.android.zenglish.bizhomehd.home.visible.OnVisibilityChangeListener
import unnamed.CardViewHolderRegistry
import unnamed.ColorIds
import unnamed.DensityUtils
import unnamed.GridSpaceItemDecoration
import unnamed.HomeConfig
import unnamed.SubjectIcons
import unnamed.ViewLayoutUtils

class HDWeekMissionContainerView : ConstraintLayout, OnVisibilityChangeListener {

    val binding: ViewWeekMissionContainerBinding
    val adapter = WeekMissionAdapter()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        binding = ViewWeekMissionContainerBinding.inflate(LayoutInflater.from(context), this)
        setPadding(DensityUtils.dp(20f), DensityUtils.dp(20f), DensityUtils.dp(20f), DensityUtils.dp(20f))
        setBackgroundColor(context.resources.getColor(ColorIds.white))
        ViewLayoutUtils.setCornerRadius(this, HomeConfig.cardCornerRadius())
        // The 6 passed to the item decoration repeats this column count, so change both together.
        binding.weekRecycler.layoutManager = GridLayoutManager(context, 6)
        binding.weekRecycler.addItemDecoration(GridSpaceItemDecoration(6, DensityUtils.dp(20f), DensityUtils.dp(16f)))
        binding.weekRecycler.adapter = adapter
    }

    /**
     * Passes the whole card's visibility down to every cell holder in the week grid.
     */
    override fun onVisibilityChanged(isVisible: Boolean) {
        OnVisibilityChangeListener.dispatchVisibilityToVH(binding.weekRecycler, isVisible)
    }

    fun setData(weekSubjectDataVO: SingleWeekSubjectDataVO) {
        binding.tvTitle.text = weekSubjectDataVO.lessonName
        // A null task list becomes an empty one, so the grid shows no cells instead of failing.
        adapter.tasks = weekSubjectDataVO.taskVOS ?: listOf()
        // The list is swapped wholesale, so a full refresh is needed; there is no item-level
        // diffing.
        adapter.notifyDataSetChanged()

        // When the tag is hidden the icon is set to gone, so it takes no space. Otherwise it is
        // shown and its drawable is replaced on every call.
        if (weekSubjectDataVO.hiddenSubjectTag) {
            binding.ivSubject.gone()
        } else {
            binding.ivSubject.visible()
            binding.ivSubject.setImageDrawable(
                SubjectIcons.getDrawable(weekSubjectDataVO.subject, binding.ivSubject.context)
            )
        }
    }

    /**
     * Uses the same dispatch as onVisibilityChanged, but for whichever recycler the caller passes
     * in.
     */
    override fun onRecyclerVisibilityChanged(view: RecyclerView, isVisible: Boolean) {
        OnVisibilityChangeListener.dispatchVisibilityToVH(view, isVisible)
    }

    /**
     * Chooses a card module for each task from the registry by the task's type and uses it to both
     * create and bind that cell.
     */
    class WeekMissionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Assigning this does not refresh the grid, so the caller must notify the adapter
         * afterwards, as setData does.
         */
        var tasks: List<WeekTaskVo> = listOf()

        override fun getItemCount() = tasks.size

        /**
         * A task's type serves as the view type and as the registry key, so only tasks of the same
         * type share recycled holders.
         */
        override fun getItemViewType(position: Int): Int {
            return tasks[position].type
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Unregistered view types fall back to the default week mission card
            val module = CardViewHolderRegistry.weekCards[getItemViewType(position)]
                ?: HDWeekMissionCardViewHolder
            module.bind(holder, tasks[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // This lookup matches the one in onBindViewHolder, so a holder is always bound by the
            // same module that created it. Unregistered types use the default card in both places.
            val module = CardViewHolderRegistry.weekCards[viewType]
                ?: HDWeekMissionCardViewHolder
            return module.createViewHolder(parent)
        }

        /**
         * Only holders that implement HomeHDCard are refreshed when recycled; all others are left
         * as they are.
         */
        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            super.onViewRecycled(holder)
            (holder as? HomeHDCard)?.refresh()
        }
    }
}
