package com.vallenix.android.zenglish.bizhomehd.home.view.unreadremark

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.zebraenglish.audioplayer.util.AudioPlayHelper
import com.vallenix.android.zebraenglish.exhibit.data.ShowRemark
import com.vallenix.android.zebraenglish.exhibit.data.ShowRemarkRemarkType
import com.vallenix.android.zebraenglish.exhibit.data.ShowRemarkType
import com.vallenix.android.zebraenglish.exhibit.data.UnreadInfo
import com.vallenix.android.zebraenglish.frog.FrogLogger
import com.vallenix.android.zebraenglish.util.image.displayImage
import com.vallenix.android.zenglish.bizhomehd.databinding.ViewHdUnreadRemarkBinding
import com.vallenix.android.zenglish.bizhomehd.home.viewmodel.HomeHDMissionViewModel
import com.vallenix.android.zenglish.bizhomehd.home.visible.OnVisibilityChangeListener
import com.zebra.biz.base.subject.BaseSubjectServiceApi
import com.zebra.service.media.ZebraMediaServiceApi
import unnamed.ActivityManager2
import unnamed.ClassIdSet
import unnamed.ColorIds
import unnamed.UnreadCommentView
import unnamed.clickWithTrack
import unnamed.setRoundCorner

class HDUnreadRemarkView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr), OnVisibilityChangeListener {

    private var unreadInfo: UnreadInfo? = null

    private val binding = ViewHdUnreadRemarkBinding.inflate(LayoutInflater.from(context), this)

    private val missionViewModel: HomeHDMissionViewModel? by lazy {
        findViewTreeViewModelStoreOwner()?.run {
            ViewModelProvider(this)[HomeHDMissionViewModel::class.java]
        }
    }

    private val showRemark: ShowRemark? get() = unreadInfo?.recommendedShowRemark

    private val audioPlayHelper: AudioPlayHelper by lazy {
        ZebraMediaServiceApi.createMediaAudioPlayHelper(
            ActivityManager2.getInstance().getCurrentActivity(),
            null,
            true,
        ).apply {
            setup()
        }
    }

    init {
        clipChildren = false
        clipToPadding = false
        setBackgroundResource(ColorIds.white)
        setRoundCorner(24)
    }

    fun render(unreadInfo: UnreadInfo) {
        val sameRemark = unreadInfo.recommendedShowRemark?.id == this.unreadInfo?.recommendedShowRemark?.id
        this.unreadInfo = unreadInfo
        binding.teacherAvatarIv.displayImage(unreadInfo.recentTeacher?.imageUrl, isCircle = true)
        binding.teacherNameTv.text = "${unreadInfo.recentTeacher?.name} · 点评"
        val isAllRead = isAllRead(unreadInfo)
        binding.splitLine.isVisible = isAllRead.not()
        binding.moreRemarkTv.isGone = isAllRead
        binding.moreRemarkTv.text = "查看更多点评（${unreadInfo.unreadCount}）"
        clickWithTrack {
            if (isAllRead(unreadInfo)) {
                return@clickWithTrack
            }
            binding.commentContainer.children.filterIsInstance<BaseHDVoiceCommentView>().forEach {
                it.stopAudioPlayer()
                it.voiceCommentMonitor?.report(3, "/click/StudyCenter/suspend")
            }
            BaseSubjectServiceApi.jumpToUnreadRemark(showRemark, missionViewModel?.readOnlyUseCase?.currentId() ?: -1)
            FrogLogger.logEvent("/click/StudyCenter/unreadCommentsCard", "unreadcomments" to unreadInfo.unreadCount)
        }
        if (sameRemark.not()) {
            binding.commentContainer.children.filterIsInstance<BaseHDVoiceCommentView>().forEach {
                it.logger.log("release")
                it.stopAudioPlayer()
                it.audioPlayHelper?.setPlayListener(null)
            }
            binding.commentContainer.removeAllViews()
            showRemark?.run {
                // Pick the comment view type from the remark's subject and type
                if (subject in ClassIdSet.ids && remarkType == ShowRemarkRemarkType.AI.type && type == ShowRemarkType.AUDIO.type) {
                    HDUnreadRemarkCommentViewType.THUMBNAIL
                } else if (type == ShowRemarkType.CUSTOM_VIDEO.type || type == ShowRemarkType.SPELLING_VIDEO.type) {
                    HDUnreadRemarkCommentViewType.VIDEO
                } else if (type == ShowRemarkType.HYBRID_VIDEO.type) {
                    HDUnreadRemarkCommentViewType.MATH_VIDEO
                } else if (type == ShowRemarkType.SPLICED_AUDIO.type || type == ShowRemarkType.CALLIGRAPHY_REMARK_AUDIO.type) {
                    HDUnreadRemarkCommentViewType.THUMBNAIL
                } else if (type == ShowRemarkType.ANIMATION.type) {
                    HDUnreadRemarkCommentViewType.ANIMATION
                } else {
                    HDUnreadRemarkCommentViewType.VOICE
                }
            }?.run<HDUnreadRemarkCommentViewType, UnreadCommentView> {
                when (this) {
                    HDUnreadRemarkCommentViewType.MATH_VIDEO -> HDMathVideoCommentView(context)
                    HDUnreadRemarkCommentViewType.VIDEO -> HDVideoCommentView(context)
                    HDUnreadRemarkCommentViewType.THUMBNAIL -> HDThumbnailCommentView(context)
                    HDUnreadRemarkCommentViewType.ANIMATION -> HDAnimationCommentView(context)
                    HDUnreadRemarkCommentViewType.VOICE -> HDVoiceCommentView(context)
                }
            }?.run {
                binding.commentContainer.addView(
                    getView(), FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                )
                (this as? BaseHDVoiceCommentView)?.audioPlayHelper = this@HDUnreadRemarkView.audioPlayHelper
                render(unreadInfo)
            }
        }
    }

    override fun onVisibilityChanged(visible: Boolean) {
        if (visible.not()) {
            return
        }
        unreadInfo?.run {
            if (isAllRead(this)) {
                FrogLogger.logEvent("/event/StudyCenter/CommentsCard/enter", "showid" to showRemark?.showId, "remarkid" to showRemark?.id)
            } else {
                FrogLogger.logEvent("/event/StudyCenter/unreadCommentsCard/enter", "unreadcomments" to unreadCount)
            }
        }
    }

    override fun onRecyclerVisibilityChanged(recyclerView: RecyclerView, visible: Boolean) {
        OnVisibilityChangeListener.dispatchVisibilityToVH(recyclerView, visible)
    }

    // True when nothing is unread, or only the recommended remark is still unread
    fun isAllRead(unreadInfo: UnreadInfo) =
        unreadInfo.unreadCount == 0 || (unreadInfo.unreadCount <= 1 && showRemark?.read == false)
}
