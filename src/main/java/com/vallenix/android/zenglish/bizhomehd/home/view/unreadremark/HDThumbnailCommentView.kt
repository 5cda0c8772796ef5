package com.vallenix.android.zenglish.bizhomehd.home.view.unreadremark

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.vallenix.android.zebra.downloadcomponent.downloader.ZBEasyDownloader
import com.vallenix.android.zebra.downloadcomponent.downloader.ZBEasyRequestBuilder
import com.vallenix.android.zebraenglish.exhibit.RemarkTask
import com.vallenix.android.zebraenglish.exhibit.data.ShowRemark
import com.vallenix.android.zebraenglish.exhibit.data.UnreadInfo
import com.vallenix.android.zebraenglish.exhibit.dialog.UnreadCommentPopup
import com.vallenix.android.zebraenglish.storage.FlatResourcesHelper
import com.vallenix.android.zebraenglish.util.image.ImageLoader
import com.vallenix.android.zenglish.bizhomehd.databinding.ViewHdThumbnailCommentBinding
import com.zebra.biz.base.subject.BaseSubjectServiceApi
import com.zebra.biz.home.HomeAutoServiceApi
import com.zebra.service.predownload.PreDownloadServiceApi
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AnimIds
import unnamed.ClickBinder
import unnamed.ColorIds
import unnamed.MathUtils
import unnamed.RemarkAddPointEvent
import unnamed.RemarkBeenReadEvent
import unnamed.ThumbnailCommentCallback
import unnamed.ViewIds

/**
 * 缩略评语播放器
 */
class HDThumbnailCommentView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseHDVoiceCommentView(context, attributeSet, defStyleAttr) {

    override val logTag: String
        get() = "HDThumbnailCommentView"

    private val binding = ViewHdThumbnailCommentBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    private val downloadHelper: ZBEasyDownloader? by lazy {
        PreDownloadServiceApi.getEasyDownloaderWrapper()
    }

    // 当前评语信息
    @JvmField
    var unreadInfo: UnreadInfo? = null
    val showRemark: ShowRemark?
        get() = unreadInfo?.recommendedShowRemark
    @JvmField
    var popupFragment: UnreadCommentPopup? = null
    private var popupContainer: FrameLayout? = null
    @JvmField
    var reportMode = false
    private var lifecycleOwner: LifecycleOwner? = null
    private val pauseObserver = object : DefaultLifecycleObserver {
        override fun onPause(owner: LifecycleOwner) {
            super.onPause(owner)
            stopAudioPlayer()
        }
    }
    /**
     * This holds the report audio state, kept apart from playingStatus. 1 means idle, paused,
     * failed, finished or cancelled; 2 stopped; 3 playing; 4 downloading.
     */
    @JvmField
    val commentStatus = MutableLiveData<Int>(1)

    // 适应不同的布局宽度
    private var scale = 1f
    /**
     * This returns pixels, not dp, because density is already applied. Example: 166dp at density 2
     * and scale 1.5 gives 498px.
     */
    fun scaleDp(dp: Float): Float {
        return dp * resources.displayMetrics.density * scale
    }
    fun Float.scaleDpToPx(): Int {
        return MathUtils.roundToInt(scaleDp(this))
    }

    override val audioUrl: String?
        get() = if (reportMode) {
            unreadInfo?.reportAudioUrl
        } else {
            showRemark?.audioUrl
        }

    override fun createAudioTask(): RemarkTask? {
        // Report audio has no add-point task. Only remark playback gets one.
        return if (!reportMode) {
            BaseSubjectServiceApi.remarkAddPointJobFactory?.create(
                context,
                showRemark,
                audioPlayHelper
            )
        } else {
            null
        }
    }

    override fun setStatusError() {
        if (reportMode) {
            commentStatus.postValue(1)
        } else {
            super.setStatusError()
        }
    }

    override fun setStatusPaused() {
        if (reportMode) {
            commentStatus.postValue(1)
        } else {
            super.setStatusPaused()
        }
    }

    override fun setStatusPlaying() {
        if (reportMode) {
            commentStatus.postValue(3)
        } else {
            super.setStatusPlaying()
            // The shown event is reported only for the remark audio, never for report audio.
            voiceCommentMonitor?.reportShown(showRemark)
        }
    }

    override fun togglePlay() {
        if (reportMode) {
            when (commentStatus.value) {
                3 -> {
                    stopAudioPlayer()
                }
                4 -> {
                    downloadCancelUtil?.cancel()
                    resetStatusOnCancelDownload()
                }
                2 -> {
                    stopAudioPlayer()
                }
            }
            // In report mode, the report audio is stopped or its download cancelled according to
            // its state. Then the view leaves report mode for good and plays the remark audio
            // instead. From state 1 it switches without stopping anything.
            reportMode = false
            tryPlayAudio()
        } else {
            // The pause click is reported only when the user stops playback that is in progress
            // (status 2).
            if (playingStatus.value == 2) {
                // 播放中执行播放停止操作的时候，暂停按钮点击埋点
                voiceCommentMonitor?.report(
                    2,
                    "/click/StudyCenter/suspend"
                )
            }
            super.togglePlay()
        }
    }

    override fun resetStatusOnComplete() {
        if (reportMode) {
            commentStatus.postValue(1)
        } else {
            super.resetStatusOnComplete()
            // 播放完成时的暂停按钮点击埋点
            voiceCommentMonitor?.report(
                1,
                "/click/StudyCenter/suspend"
            )
        }
    }

    override fun resetStatusOnError() {
        if (reportMode) {
            commentStatus.postValue(1)
        } else {
            super.resetStatusOnError()
        }
    }

    override fun onPlayProgress(progress: Int) {
        // Progress goes to the popup in both modes.
        popupFragment?.updateProgress(progress)
    }

    override fun setStatusDownloading() {
        if (reportMode) {
            commentStatus.postValue(4)
        } else {
            super.setStatusDownloading()
        }
    }

    override fun resetStatusOnStop() {
        if (reportMode) {
            commentStatus.postValue(2)
        } else {
            super.resetStatusOnStop()
        }
    }

    override fun resetStatusOnCancelDownload() {
        if (reportMode) {
            commentStatus.postValue(1)
        } else {
            super.resetStatusOnCancelDownload()
        }
    }

    override fun getView(): View = this

    override fun onPlayerStatus(status: Int) {
        popupFragment?.refreshStatus()
    }

    override fun bindPlayerStatus() {
        super.bindPlayerStatus()
        val owner = findViewTreeLifecycleOwner() ?: return
        // bindPlayerStatus can run more than once, so this guard keeps a single observer. Without
        // an attached lifecycle owner, no observer is added.
        if (!commentStatus.hasObservers()) {
            commentStatus.observe(owner) { status ->
                logger.i("reportPlayingStatus: $status")
                popupFragment?.refreshStatus()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBus.getDefault().register(this)
        unreadInfo?.let { render(it) }
        // The owner is cleared on detach. This way a later attach does not add a second pause
        // observer. The observer stops audio whenever the host is paused.
        if (lifecycleOwner == null) {
            lifecycleOwner = findViewTreeLifecycleOwner()?.also { viewOwner ->
                viewOwner.lifecycle.addObserver(pauseObserver)
            }
        }
    }

    override fun onDetachedFromWindow() {
        // The pending download is cancelled before detaching, so its callbacks do not run for a
        // view that is off screen.
        downloadHelper?.cancel()
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
        lifecycleOwner?.lifecycle?.removeObserver(pauseObserver)
        lifecycleOwner = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemarkAddPointEvent(event: RemarkAddPointEvent) {
        val remarkId = event.remarkId
        logger.i("onRemarkAddPointEvent remarkId: $remarkId")
        // Events for any other remark are ignored.
        if (showRemark?.id == remarkId) {
            unreadInfo?.let { render(it) }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemarkBeenReadEvent(event: RemarkBeenReadEvent) {
        val remarkId = event.remarkId
        logger.i("onRemarkBeenReadEvent remarkId: $remarkId")
        if (showRemark?.id == remarkId) {
            // The remark is marked read before render, so render hides the new-comment dot.
            showRemark?.read = true
            unreadInfo?.let { render(it) }
        }
    }

    // 渲染状态总入口
    override fun render(unreadInfo: UnreadInfo) {
        this.unreadInfo = unreadInfo
        // Without a recommended remark, the info is still stored but the view is left as it was.
        val remark = unreadInfo.recommendedShowRemark ?: return
        // The thumbnail falls back from the raw image to the cropped image, then to the report
        // image.
        val thumbUrl = unreadInfo.rawImageUrl ?: (unreadInfo.cropImageUrl ?: unreadInfo.reportImageUrl)
        ImageLoader.setImage(binding.picIv, thumbUrl, ColorIds.global_white)
        binding.durationTv.text = BaseSubjectServiceApi.formatAudioDuration(remark.duration)
        binding.coinIv.isVisible = HomeAutoServiceApi.remarkAddPointHelperExt.shouldShowCoin(remark)
        updateLayoutSizes()
        binding.newCommentTip.isVisible = !remark.read

        // 绑定事件
        ClickBinder.bind(this) {
            // The click handler captures the remark from this render. Each render replaces it, so
            // the handler always reflects the latest data.
            if (!remark.read) {
                postCommentRead(remark.id)
            }
            showPopupFragment(this)
        }
        popupFragment?.refreshStatus()
    }

    fun updateLayoutSizes() {
        val bgWidth = 166f.scaleDpToPx()
        val bgHeight = 120f.scaleDpToPx()
        val thumbWidth = 99f.scaleDpToPx()

        binding.contentSizeView.updateLayoutParams {
            width = bgWidth
            height = bgHeight
        }
        binding.thumbnailContainer.updateLayoutParams {
            width = thumbWidth
            height = bgHeight
        }
        binding.bgCardView?.radius = scaleDp(12f)
        binding.reportImageContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            width = 59f.scaleDpToPx()
            height = 78f.scaleDpToPx()
            marginStart = 20f.scaleDpToPx()
            topMargin = 19f.scaleDpToPx()
        }

        binding.voiceBar.updateLayoutParams {
            width = bgWidth
            height = 36f.scaleDpToPx()
        }
        (binding.voiceBar.background?.mutate() as? GradientDrawable)?.apply {
            val smallR = scaleDp(4.27f)
            val bigR = scaleDp(21.33f)
            // The pairs run top-left, top-right, bottom-right, bottom-left. Only the top-left
            // corner gets the small radius.
            cornerRadii = floatArrayOf(
                smallR, smallR,
                bigR, bigR,
                bigR, bigR,
                bigR, bigR
            )
        }
        binding.voiceBar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = 10f.scaleDpToPx()
        }
        binding.voicePlay.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            width = 60f.scaleDpToPx()
            height = 20f.scaleDpToPx()
            marginStart = 12f.scaleDpToPx()
        }
        binding.durationTv.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            marginStart = 6f.scaleDpToPx()
        }
        // The size is set in px because scaleDp has already applied density. Setting it in sp
        // would scale it twice.
        binding.durationTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleDp(14f))
        binding.coinIv.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            width = 24f.scaleDpToPx()
            height = 24f.scaleDpToPx()
            marginEnd = 4f.scaleDpToPx()
        }
        binding.newCommentTip.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            width = 6f.scaleDpToPx()
            height = 6f.scaleDpToPx()
            marginStart = 4f.scaleDpToPx()
        }
    }

    /**
     * The scale is computed once, from the first width this view gets; 177dp is the design width.
     * Example: a 531px-wide view at density 2 gives 531 / (177 × 2) = 1.5, so every size below is
     * 1.5 times its dp value. A width of 0 keeps scale at 1.
     */
    init {
        if (isLaidOut && !isLayoutRequested) {
            val w = width
            if (w > ZERO) {
                // 使用当前自定义View的宽度，而非屏幕宽度，动态计算缩放系数
                scale = w / (177f * resources.displayMetrics.density)
            }
            updateLayoutSizes()
        } else {
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself before updateLayoutSizes changes the layout
                    // params. Otherwise the relayout that follows would call it again and
                    // recompute the sizes on every layout pass.
                    v.removeOnLayoutChangeListener(this)
                    val w = v.width
                    if (w > ZERO) {
                        scale = w / (177f * resources.displayMetrics.density)
                    }
                    updateLayoutSizes()
                }
            })
        }
    }

    companion object {
        private const val ZERO = 0

        private fun showPopupFragment(view: HDThumbnailCommentView) {
            with(view) {
                // 不适合已缓存的弹窗
                if (BaseSubjectServiceApi.getBaseUnreadCommentPopupFragmentMatcher()?.matches(
                        popupFragment,
                        showRemark
                    ) == false
                ) {
                    popupFragment = null
                }
                if (popupFragment == null) {
                    logger.d("build a new CommentPopupFragment")
                    activity?.let {
                        popupContainer?.let { old -> (old.parent as? ViewGroup)?.removeView(old) }
                        val container = FrameLayout(it)
                        container.id = ViewIds.popup_fragment_container
                        popupContainer = container
                        it.addContentView(
                            popupContainer,
                            ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                        )
                        // Without a remark, the container is still added but no fragment is
                        // created. Nothing is then shown.
                        showRemark?.let { commentV ->
                            popupFragment = BaseSubjectServiceApi.getBaseUnreadCommentPopupFragmentFactory()?.create(commentV)
                            popupFragment?.setCommentCallback(ThumbnailCommentCallback(this, it))
                        }
                    }
                }
                (popupFragment as? Fragment)?.let { popupFragment ->
                    popupContainer?.let { popupContainer ->
                        downloadResourcesIfNeeded()

                        // commitAllowingStateLoss lets the popup be shown even after the activity
                        // has saved its state. Any other failure is only printed.
                        try {
                            activity?.supportFragmentManager
                                ?.beginTransaction()
                                ?.setCustomAnimations(
                                    AnimIds.fade_in,
                                    AnimIds.fade_out
                                )
                                ?.replace(popupContainer.id, popupFragment)
                                ?.commitAllowingStateLoss()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }

        private fun HDThumbnailCommentView.downloadResourcesIfNeeded() {
            val info = unreadInfo ?: return
            // Only one thumbnail download runs at a time. A click made during a download does not
            // start another.
            if (downloadHelper?.isDownloading() == true) return
            val remark = info.recommendedShowRemark ?: return
            // type 2 为缩略图资源
            val thumbnailAction = remark.showRemarkActionVOs?.firstOrNull {
                it?.type == 2
            } ?: return
            val url = thumbnailAction.url ?: return
            val thumbnailFile = FlatResourcesHelper.getResourceFile(url)
            // A thumbnail file that exists and is non-empty counts as already downloaded.
            if (thumbnailFile?.exists() == true &&
                thumbnailFile.length() > ZERO
            ) {
                return
            }

            logger.i("downloadThumbnailsIfNeed")
            downloadHelper?.let { helper ->
                val builder = ZBEasyRequestBuilder()
                builder.urls = listOf(url)
                builder.onSuccess = { logger.i("downloadThumbnailsIfNeed download success") }
                builder.onFailure = { logger.d("downloadThumbnailsIfNeed download failed") }
                helper.download(builder.build())
            }
        }
    }
}
