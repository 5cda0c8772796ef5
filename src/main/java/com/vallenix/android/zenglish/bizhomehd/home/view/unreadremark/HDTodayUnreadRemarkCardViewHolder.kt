/*
 * Builds and fills the today card that shows unread teacher remarks: the companion factory wraps
 * one HDUnreadRemarkView in a full-width FrameLayout, and bind passes the card's UnreadInfo to it
 * through render. A holder given to bind must be one this same factory made.
 */
package com.vallenix.android.zenglish.bizhomehd.home.view.unreadremark

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.zebraenglish.exhibit.data.UnreadInfo
import com.vallenix.android.zenglish.bizhomehd.home.card.HomeHDCard
import com.vallenix.android.zenglish.bizhomehd.home.data.TodayTaskVO
import com.yuantiku.android.common.data.BaseData
import unnamed.CardBinder

/**
 * The today card of the teacher's unread remarks (type 20): an HDUnreadRemarkView, which draws
 * the teacher, the remark (voice, video or picture comment, played or opened on a tap) and the
 * count of remarks still unread.
 */
class HDTodayUnreadRemarkCardViewHolder(
    container: FrameLayout,
    val remarkView: HDUnreadRemarkView,
) : RecyclerView.ViewHolder(container), HomeHDCard {

    fun render(unreadInfo: UnreadInfo) {
        remarkView.render(unreadInfo)
    }

    /**
     * Does nothing; the card's content changes only when bind calls render again.
     */
    override fun refresh() {
    }

    companion object {
        @JvmField
        val factory = object : CardBinder {
            override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
                val container = FrameLayout(parent.context)
                // Full width, with a height that wraps the remark view, so the card is as tall as
                // its content.
                container.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                val remarkView = HDUnreadRemarkView(parent.context)
                container.addView(
                    remarkView,
                    FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                )
                return HDTodayUnreadRemarkCardViewHolder(container, remarkView)
            }

            override fun bind(holder: RecyclerView.ViewHolder, data: BaseData) {
                // A null, a non-TodayTaskVO, or a TodayTaskVO whose content is not an UnreadInfo
                // returns before render, so the holder keeps whatever it last showed.
                val unreadInfo = (data as? TodayTaskVO<*>)?.content as? UnreadInfo ?: return
                (holder as HDTodayUnreadRemarkCardViewHolder).render(unreadInfo)
            }
        }
    }
}
