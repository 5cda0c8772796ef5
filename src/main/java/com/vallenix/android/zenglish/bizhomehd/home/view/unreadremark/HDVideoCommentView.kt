package com.vallenix.android.zenglish.bizhomehd.home.view.unreadremark

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.vallenix.android.zebraenglish.exhibit.data.UnreadInfo
import com.vallenix.android.zebraenglish.frog.FrogLogger
import com.vallenix.android.zebraenglish.util.image.displayImage
import com.vallenix.android.zenglish.bizhomehd.databinding.ViewHdVideoCommentBinding
import com.zebra.android.common.base.YtkActivity
import unnamed.AppRouter
import unnamed.ColorIds
import unnamed.CornerRadiusTransform
import unnamed.UnreadCommentView
import unnamed.clickWithTrack

class HDVideoCommentView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr), UnreadCommentView {

    private val binding = ViewHdVideoCommentBinding.inflate(LayoutInflater.from(context), this)

    override fun getView(): View = this

    override fun render(unreadInfo: UnreadInfo) {
        val showRemark = unreadInfo.recommendedShowRemark ?: return
        binding.videoCoverIv.displayImage(
            showRemark.videoCoverImageUrl,
            ColorIds.bg_075,
            transform = CornerRadiusTransform(12f),
        )
        binding.videoCoverIv.clickWithTrack {
            ((context as? YtkActivity) ?: return@clickWithTrack).run {
                AppRouter.openSingleVideo(this, showRemark, binding.videoCoverIv)
                FrogLogger.logEvent("/click/StudyCenter/CommentsCard", "showid" to showRemark.showId, "remarkid" to showRemark.id)
            }
        }
        ViewCompat.setTransitionName(binding.videoCoverIv, showRemark.videoCoverImageUrl ?: "")
    }
}
