/*
 * Horizontal row with a tag label plus an optional notice and an optional class-time reminder,
 * each shown or hidden by its own setter. Visibility callbacks go to the inner
 * HDMissionNoticeView, which does the logging.
 */
package com.vallenix.android.zenglish.bizhomehd.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.zenglish.bizhomehd.databinding.LayoutMissionListTagBinding
import com.vallenix.android.zenglish.bizhomehd.home.visible.OnVisibilityChangeListener
import unnamed.HomeConfig
import zalvolin.data.Notice

/**
 * 任务公告
 */
class HDMissionTagView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(
    context,
    attributeSet,
    defStyleAttr
), OnVisibilityChangeListener {

    val binding: LayoutMissionListTagBinding

    init {
        orientation = HORIZONTAL
        binding = LayoutMissionListTagBinding.inflate(LayoutInflater.from(context), this)
        binding.tvTag.textSize = HomeConfig.tagTextSize()
    }

    /**
     * Forwarded whether or not the notice container is showing, so the notice view logs with
     * whatever notice it last rendered.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        binding.noticeView.onVisibilityChanged(visible)
    }

    override fun onRecyclerVisibilityChanged(view: RecyclerView, visible: Boolean) {
        OnVisibilityChangeListener.dispatchVisibilityToVH(view, visible)
    }

    /**
     * A null notice hides the container but leaves the previously rendered notice in the inner
     * view.
     */
    fun setNotice(notice: Notice?) {
        binding.noticeContainer.visibility = if (notice != null) VISIBLE else GONE
        if (notice != null) {
            binding.noticeView.render(notice)
        }
    }

    var tagText: String? = null
        set(value) {
            binding.tvTag.text = value
            field = value
        }

    fun setRecentClassTimeDesc(recentClassTimeDesc: String?) {
        // Empty or null hides the reminder; "" still passes the null check below and is written
        // into the hidden view.
        binding.reminderContainer.visibility = if (recentClassTimeDesc.isNullOrEmpty()) GONE else VISIBLE
        if (recentClassTimeDesc != null) {
            binding.remindView.binding.contentTv.text = recentClassTimeDesc
        }
    }
}
