package com.vallenix.android.zenglish.bizhomehd.home.view.unreadremark

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.zebraenglish.exhibit.data.UnreadInfo
import com.vallenix.android.zenglish.bizhomehd.databinding.ViewHdUnreadRemarkBinding
import com.vallenix.android.zenglish.bizhomehd.home.card.HomeHDCard
import com.vallenix.android.zenglish.bizhomehd.home.data.TodayTaskVO
import com.yuantiku.android.common.data.BaseData
import unnamed.CardBinder

/**
 * The today card of the teacher's unread remarks (type 20): the remark card's layout
 * (view_hd_unread_remark) with the count of remarks still unread. The remark itself (teacher,
 * voice, video or picture comment) is drawn by HDUnreadRemarkView, which waits on the exhibit
 * module; until it compiles the card shows the count only.
 */
class HDTodayUnreadRemarkCardViewHolder(
    container: FrameLayout,
    val binding: ViewHdUnreadRemarkBinding,
) : RecyclerView.ViewHolder(container), HomeHDCard {

    fun render(unreadInfo: UnreadInfo) {
        binding.moreRemarkTv.text = "查看更多点评（${unreadInfo.unreadCount}）"
        binding.moreRemarkTv.isGone = unreadInfo.unreadCount == 0
        binding.splitLine.isGone = unreadInfo.unreadCount == 0
    }

    override fun refresh() {
    }

    companion object {
        @JvmField
        val factory = object : CardBinder {
            override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
                val container = FrameLayout(parent.context)
                container.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                return HDTodayUnreadRemarkCardViewHolder(
                    container,
                    ViewHdUnreadRemarkBinding.inflate(LayoutInflater.from(parent.context), container)
                )
            }

            override fun bind(holder: RecyclerView.ViewHolder, data: BaseData) {
                val unreadInfo = (data as? TodayTaskVO<*>)?.content as? UnreadInfo ?: return
                (holder as HDTodayUnreadRemarkCardViewHolder).render(unreadInfo)
            }
        }
    }
}
