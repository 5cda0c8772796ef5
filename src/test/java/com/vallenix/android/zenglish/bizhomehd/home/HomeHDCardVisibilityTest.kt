package com.vallenix.android.zenglish.bizhomehd.home

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.zenglish.bizhomehd.home.visible.OnVisibilityChangeListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The home lists tell their laid-out cards when they come into view or leave it. */
@RunWith(RobolectricTestRunner::class)
class HomeHDCardVisibilityTest {

    private class CardHolder(view: View) : RecyclerView.ViewHolder(view), OnVisibilityChangeListener {
        val seen = mutableListOf<Boolean>()
        override fun onVisibilityChanged(visible: Boolean) {
            seen += visible
        }

        override fun onRecyclerVisibilityChanged(recyclerView: RecyclerView, visible: Boolean) {
        }
    }

    private class PlainHolder(view: View) : RecyclerView.ViewHolder(view)

    @Test
    fun onlyLaidOutCardsThatListenHearTheChange() {
        val context = RuntimeEnvironment.getApplication()
        val holders = mutableListOf<CardHolder>()
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        // Even positions are listening cards, odd ones plain rows; each row is 100 px high.
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 40
            override fun getItemViewType(position: Int) = position % 2
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val row = FrameLayout(parent.context).apply { layoutParams = RecyclerView.LayoutParams(-1, 100) }
                return if (viewType == 0) CardHolder(row).also { holders += it } else PlainHolder(row)
            }
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 300, 500)

        OnVisibilityChangeListener.dispatchVisibilityToVH(list, false)

        // Five rows fit in 500 px: the three listening cards among them hear it once each, and
        // the 17 cards further down, never laid out, are not made for it.
        assertEquals(3, holders.size)
        holders.forEach { assertEquals(listOf(false), it.seen) }
    }
}
