/*
 * Shows purchase cards in a grid and owns its adapter, layout manager and spacing. The span count
 * is fixed once and shared by the grid and its 16 dp gaps. setData replaces the adapter's items
 * wholesale. Visibility changes are forwarded by posting a refresh runnable 50 ms later.
 */
package com.zebra.biz.home.purchase

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.zenglish.bizhomehd.home.data.PurchaseCard
import com.vallenix.android.zenglish.bizhomehd.home.visible.OnVisibilityChangeListener
import unnamed.AppContextHolder
import unnamed.DensityUtils
import unnamed.GridSpaceItemDecoration
import unnamed.RecyclerViewRefreshRunnable

class HDMissionBreakUserRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr), OnVisibilityChangeListener {

    private val adapter by lazy {
        HDMissionBreakUserBenefitsAdapter()
    }

    /**
     * Evaluated once: a reported screen width of 1080 gives 4 columns, and 1200 or more gives 5.
     */
    private val spanCount: Int by lazy {
        if (DensityUtils.getScreenWidth(AppContextHolder.context) < 1200) {
            4
        } else {
            5
        }
    }

    init {
        setAdapter(adapter)
        layoutManager = GridLayoutManager(context, spanCount)
        addItemDecoration(GridSpaceItemDecoration(spanCount, DensityUtils.dpToPx(16f), DensityUtils.dpToPx(16f)))
        adapter.notifyDataSetChanged()
    }

    override fun onVisibilityChanged(visible: Boolean) {
        postDelayed(
            RecyclerViewRefreshRunnable(
                this,
                visible
            ), 50
        )
    }

    /**
     * Null or empty input leaves the grid empty; the full-data notify redraws every cell.
     */
    fun setData(newData: List<PurchaseCard>?) {
        adapter.items.run {
            clear()
            if (!newData.isNullOrEmpty()) {
                addAll(newData)
            }
        }
        adapter.notifyDataSetChanged()
    }
}
