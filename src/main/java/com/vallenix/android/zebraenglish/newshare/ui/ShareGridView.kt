/*
 * Builds a share panel: tiles of an icon and label arranged in rows inside the inflated main
 * container, plus a bottom cancel button. buildContent takes groups of items, and the size of the
 * first group picks the column count for every group. Each group is padded with nulls so that rows
 * stay aligned. Every tile runs its item's onClick, and one timestamp shared by all tiles lets
 * only one tap through per second. Row margins are scaled by rowMarginMultiplier when buildContent
 * runs, so set the multiplier before building.
 */
package com.vallenix.android.zebraenglish.newshare.ui

import android.content.Context
import android.content.res.Resources
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.vallenix.zebraenglish.zebrashare.api.databinding.ItemShareGridBinding
import com.vallenix.zebraenglish.zebrashare.api.databinding.LayoutShareGridBinding
import unnamed.DensityUtils
import unnamed.R
import unnamed.ShareItem

class ShareGridView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    val binding: LayoutShareGridBinding

    /**
     * 连续点击事件
     * 条目点击里使用
     */
    private var tapTimestamp: Long = 0

    /*
     * 每行左右边距的倍数
     */
    private var rowMarginMultiplier = 1

    /**
     * 取消 总是最后一行的按钮
     */
    var onClickCancel: Runnable? = null
        set(r) {
            // The listener calls the runnable captured at assignment, so setting null leaves a
            // listener that does nothing when tapped.
            field = r
            binding.bottomButton.setOnClickListener { r?.run() }
        }

    init {
        // The layout is inflated with attachToRoot true, so it becomes this frame's child, and the
        // binding holds its views for the rest of the class.
        binding = LayoutShareGridBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)
        try {
            // If the drawable is missing, the stack trace is printed and the button keeps the
            // background from the layout.
            binding.bottomButton.setBackgroundResource(R.drawable.selector_bg_of_share_cancel_btn)
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Existing rows keep their margins; the value is read only by later buildContent calls.
     */
    fun setRowMarginMultiplier(multiplier: Int) {
        rowMarginMultiplier = multiplier
    }

    fun createItemView(item: ShareItem?): LinearLayout {
        // The tile is inflated without a parent, so the caller adds it with its own weighted
        // LayoutParams.
        val binding = ItemShareGridBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        // A null item gives an empty tile that still takes one weighted column, so padded rows
        // keep the same column widths as full rows.
        if (item == null) {
            binding.root.removeAllViews()
            return binding.root
        }
        binding.shareGridImage.setImageResource(item.imageRes)
        binding.shareGridText.text = item.text
        binding.root.setOnClickListener(ItemClickListener(item))
        return binding.root
    }

    /**
     * This is an inner class, so every tile's listener reads and writes the same tapTimestamp of
     * the enclosing view.
     */
    private inner class ItemClickListener(private val item: ShareItem) : OnClickListener {
        override fun onClick(v: View) {
            //一段时间(1000ms)内只有第一次有效
            val nowTimeMs = SystemClock.uptimeMillis()
            // Taps at 5000 and then 5800 ms: the second is dropped. A tap at 6000 ms passes, since
            // 6000 − 5000 = 1000 is not below 1000. Dropped taps do not move the timestamp.
            if (nowTimeMs - tapTimestamp < 1000) return
            tapTimestamp = nowTimeMs

            item.onClick?.run()

        }
    }

    /**
     * 两层list 每层为一组item(每组超过3个会折叠)
     */
    fun buildContent(contentLists: List<List<ShareItem>>) {
        val itemCount = contentLists.sumOf { innerList: List<ShareItem> ->
            innerList.size
        }
        // The limit counts items across all groups, so two groups of 9 fail with
        // IllegalArgumentException before any view is touched.
        require(itemCount <= 16) { "最好不要超过 16 个，没适配呢！" }
        val mainContainer = binding.mainContainer
        // Clearing first means each call replaces the previous content instead of adding to it.
        mainContainer.removeAllViews()

        val sizes = contentLists.map { list ->
            list.size
        }

        // Only the first group's size is checked. An empty contentLists gives null and a first
        // group of size 0 gives 0, and both fall to the else branch.
        when (sizes.firstOrNull()) {
            1 -> {
                for (contentList in contentLists) {
                    // Each group is padded to the column count, and its first n entries form a
                    // single row. For example, a later group [a] under n = 2 becomes [a, null].
                    val paddedList = padList(1, contentList)
                    val row = arrayOf(paddedList[0])
                    val rowContainer = LinearLayout(context)
                    rowContainer.orientation = LinearLayout.HORIZONTAL
                    for (item in row) {
                        val rowItem = createItemView(item)
                        val lp = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT)
                        lp.weight = 1f
                        rowContainer.addView(rowItem, lp)
                    }
                    val lp = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    // Margins are 24dp times the multiplier on each side, so a multiplier of 2
                    // gives 48dp. The four-column branch uses 16dp instead.
                    lp.leftMargin = DensityUtils.dp2px(24f) * rowMarginMultiplier
                    lp.rightMargin = DensityUtils.dp2px(24f) * rowMarginMultiplier
                    mainContainer.addView(rowContainer, lp)
                }
            }
            2 -> {
                for (contentList in contentLists) {
                    val paddedList = padList(2, contentList)
                    val row = arrayOf(paddedList[0], paddedList[1])
                    val rowContainer = LinearLayout(context)
                    rowContainer.orientation = LinearLayout.HORIZONTAL
                    for (item in row) {
                        val rowItem = createItemView(item)
                        val lp = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT)
                        lp.weight = 1f
                        rowContainer.addView(rowItem, lp)
                    }
                    val lp = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    lp.leftMargin = DensityUtils.dp2px(24f) * rowMarginMultiplier
                    lp.rightMargin = DensityUtils.dp2px(24f) * rowMarginMultiplier
                    mainContainer.addView(rowContainer, lp)
                }
            }
            3 -> {
                for (contentList in contentLists) {
                    val paddedList = padList(3, contentList)
                    val row = arrayOf(paddedList[0], paddedList[1], paddedList[2])
                    val rowContainer = LinearLayout(context)
                    rowContainer.orientation = LinearLayout.HORIZONTAL
                    for (item in row) {
                        val rowItem = createItemView(item)
                        val lp = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT)
                        lp.weight = 1f
                        rowContainer.addView(rowItem, lp)
                    }
                    val lp = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    lp.leftMargin = DensityUtils.dp2px(24f) * rowMarginMultiplier
                    lp.rightMargin = DensityUtils.dp2px(24f) * rowMarginMultiplier
                    mainContainer.addView(rowContainer, lp)
                }
            }

            else -> {
                for (list in contentLists) {
                    // Padding to 4 gives an empty first group four null tiles, which makes one
                    // blank row.
                    val paddedList = padList(4, list)
                    require(!(paddedList.size < 4 || paddedList.size > 16)) {
                        "list.size should be >=4 && <=16 in buildContentOverFour"
                    }
                    // The padded group is split into rows of 4, and the last partial row is kept.
                    // For example, 6 items give [0..3] and [4, 5], and the short row is filled out
                    // with nulls by the four-slot array below.
                    val tmpViews = paddedList.windowed(4, 4, true) { tmpList ->
                        val row: Array<ShareItem?> = arrayOfNulls(4)
                        tmpList
                                .forEachIndexed { index: Int, item: ShareItem? ->
                                    row[index] = item
                                }
                        val rowContainer = LinearLayout(context)
                        rowContainer.orientation = LinearLayout.HORIZONTAL
                        for (item in row) {
                            val itemView = createItemView(item)
                            val lp = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT)
                            lp.weight = 1f
                            rowContainer.addView(itemView, lp)
                        }
                        rowContainer
                    }

                    // The rows of one group are stacked vertically, and the stack is added to the
                    // main container as a single child.
                    val tmpVs = LinearLayout(context)
                    tmpVs.orientation = LinearLayout.VERTICAL
                    for (view in tmpViews) {
                        tmpVs.addView(view, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                    }
                    val lp = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    lp.leftMargin = DensityUtils.dp2px(16f) * rowMarginMultiplier
                    lp.rightMargin = DensityUtils.dp2px(16f) * rowMarginMultiplier
                    mainContainer.addView(tmpVs, lp)
                }
            }
        }
    }

    companion object {
        /**
         * 不够n就用null补齐，大于n直接返回
         */
        @JvmStatic
        fun padList(n: Int, list: List<ShareItem?>): List<ShareItem?> {
            // When the list already has n or more items, the same list instance is returned.
            // Otherwise a new ArrayList is returned, for example n = 4 with [a, b] gives [a, b,
            // null, null].
            val padded: List<ShareItem?>
            if (list.size < n) {
                val newList = ArrayList(list)
                for (i in list.size until n) {
                    newList.add(null)
                }
                padded = newList
            } else {
                padded = list
            }
            return padded
        }
    }
}
