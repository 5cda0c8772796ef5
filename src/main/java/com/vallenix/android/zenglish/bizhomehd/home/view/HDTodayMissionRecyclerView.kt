/*
 * Five-column grid of today's task cards. setData swaps the adapter's list and redraws everything.
 * The adapter picks a binder per task type from CardViewHolderRegistry.todayCards, falling back to
 * EmptyCardBinder, both to create and to bind holders. Visibility changes are handed to
 * RecyclerViewRefreshRunnable 50 ms later.
 */
package com.vallenix.android.zenglish.bizhomehd.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.zenglish.bizhomehd.home.card.HomeHDCard
import com.vallenix.android.zenglish.bizhomehd.home.data.TodayTaskVO
import com.vallenix.android.zenglish.bizhomehd.home.visible.OnVisibilityChangeListener
import unnamed.CardViewHolderRegistry
import unnamed.DensityUtils
import unnamed.EmptyCardBinder
import unnamed.GridSpaceItemDecoration
import unnamed.RecyclerViewRefreshRunnable

class HDTodayMissionRecyclerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(
    context,
    attributeSet,
    defStyleAttr
), OnVisibilityChangeListener {

    private val adapter = TodayMissionAdapter()
    /**
     * Tracks the attached decoration for setItemDecoration; the instance built here is never
     * added, because init attaches a fresh one.
     */
    private var itemDecoration: GridSpaceItemDecoration =
        GridSpaceItemDecoration(5, DensityUtils.dp(16f), DensityUtils.dp(16f))

    init {
        adapter.tasks = emptyList()
        setAdapter(adapter)
        // Span count 5 matches the column count given to GridSpaceItemDecoration.
        layoutManager = GridLayoutManager(context, 5)
        setItemDecoration(GridSpaceItemDecoration(5, DensityUtils.dp(16f), DensityUtils.dp(16f)))
        adapter.notifyDataSetChanged()
    }

    /**
     * Removing before adding keeps one decoration from this method attached at a time.
     */
    private fun setItemDecoration(itemD: GridSpaceItemDecoration) {
        removeItemDecoration(itemDecoration)
        addItemDecoration(itemD)
        itemDecoration = itemD
    }

    override fun onVisibilityChanged(visible: Boolean) {
        // Each call posts its own runnable; earlier ones are not cancelled.
        postDelayed(RecyclerViewRefreshRunnable(this, visible), 50)
    }

    override fun onRecyclerVisibilityChanged(view: RecyclerView, visible: Boolean) {
        OnVisibilityChangeListener.dispatchVisibilityToVH(view, visible)
    }

    fun setData(newData: List<TodayTaskVO<*>>?) {
        // Null becomes an empty list; notifyDataSetChanged rebinds every item.
        adapter.tasks = newData ?: emptyList()
        adapter.notifyDataSetChanged()
    }

    internal class TodayMissionAdapter : RecyclerView.Adapter<ViewHolder>() {
        var tasks: List<TodayTaskVO<*>> = emptyList()

        override fun getItemCount(): Int = tasks.size

        /**
         * The task's type is the view type, so the same registry entry creates and binds a holder.
         */
        override fun getItemViewType(position: Int) = tasks[position].type

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            (CardViewHolderRegistry.todayCards[getItemViewType(position)] ?: EmptyCardBinder)
                .bind(holder, tasks[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            (CardViewHolderRegistry.todayCards[viewType] ?: EmptyCardBinder).createViewHolder(parent)

        /**
         * Only holders that are HomeHDCard get refresh(); others are recycled untouched.
         */
        override fun onViewRecycled(holder: ViewHolder) {
            super.onViewRecycled(holder)
            (holder as? HomeHDCard)?.refresh()
        }
    }
}
