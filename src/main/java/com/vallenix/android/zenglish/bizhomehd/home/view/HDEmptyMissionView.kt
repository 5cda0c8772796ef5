/*
 * Frame holding a half-screen empty-state view with a fixed image and the text "no learnable
 * content yet, today's task cannot be unlocked", built once in init.
 */
package com.vallenix.android.zenglish.bizhomehd.home.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zebra.android.ui.loading.ZebraEmptyHalfScreenView
import unnamed.DrawableIds

/**
 * 空数据上屏
 */
class HDEmptyMissionView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context,
    attributeSet,
    defStyleAttr
) {
    init {
        val emptyView = ZebraEmptyHalfScreenView(context)
        emptyView.imageView.setImageResource(DrawableIds.ic_home_hd_today_empty)
        // Text is white with 0x99 alpha.
        emptyView.textView.setTextColor(Color.parseColor("#99FFFFFF"))
        emptyView.textView.text = "暂无可学习内容，无法解锁今日任务"
        // -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height.
        addView(emptyView, -1, -2)
    }
}
