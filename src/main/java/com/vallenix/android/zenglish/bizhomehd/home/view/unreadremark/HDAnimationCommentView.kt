/*
 * Renders an unread animation remark from the recommended show remark of UnreadInfo. It loads the
 * video cover with 12-unit rounded corners, shows the coin as the home service's point helper
 * decides, and sets a tracked click. The click opens the video through AppRouter and logs a click
 * event. Without a remark, render returns and nothing changes.
 */
package com.vallenix.android.zenglish.bizhomehd.home.view.unreadremark

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.vallenix.android.zebraenglish.exhibit.data.UnreadInfo
import com.vallenix.android.zebraenglish.frog.FrogLogger
import com.vallenix.android.zebraenglish.util.image.displayImage
import com.vallenix.android.zenglish.bizhomehd.databinding.ViewHdAnimationCommentBinding
import com.zebra.android.common.base.YtkActivity
import com.zebra.biz.home.HomeAutoServiceApi
import unnamed.AppRouter
import unnamed.ColorIds
import unnamed.CornerRadiusTransform
import unnamed.UnreadCommentView
import unnamed.clickWithTrack

/**
 * An animated remark: its cover with a play icon, and the coin while it still gives points; a tap
 * plays the animation (a video) full screen.
 */
class HDAnimationCommentView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr), UnreadCommentView {

    /**
     * Inflating with this as parent puts the layout's views inside this ConstraintLayout.
     */
    private val binding = ViewHdAnimationCommentBinding.inflate(LayoutInflater.from(context), this)

    override fun getView(): View = this

    override fun render(unreadInfo: UnreadInfo) {
        // A missing remark returns before the cover, coin or click are touched.
        val showRemark = unreadInfo.recommendedShowRemark ?: return
        binding.coverIv.displayImage(showRemark.videoCoverImageUrl, ColorIds.bg_075, transform = CornerRadiusTransform(12f))
        binding.coinIv.isVisible = HomeAutoServiceApi.remarkAddPointHelperExt.shouldShowCoin(showRemark)
        // The tap does nothing when the context is not a YtkActivity.
        clickWithTrack {
            ((context as? YtkActivity) ?: return@clickWithTrack).run {
                AppRouter.openSingleVideo(this, showRemark, binding.coverIv)
                // Same event path and parameters as HDMathVideoCommentView, so this event alone
                // does not tell the two cards apart.
                FrogLogger.logEvent("/click/StudyCenter/CommentsCard", "showid" to showRemark.showId, "remarkid" to showRemark.id)
            }
        }
    }
}
