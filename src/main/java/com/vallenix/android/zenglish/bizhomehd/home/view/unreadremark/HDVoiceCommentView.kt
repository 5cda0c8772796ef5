package com.vallenix.android.zenglish.bizhomehd.home.view.unreadremark

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.vallenix.android.zebraenglish.exhibit.AddPointJob
import com.vallenix.android.zebraenglish.exhibit.data.ShowRemark
import com.vallenix.android.zebraenglish.exhibit.data.UnreadInfo
import com.vallenix.android.zebraenglish.frog.FrogLogger
import com.vallenix.android.zebraenglish.util.showToast
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.visible
import com.vallenix.android.zenglish.bizhomehd.databinding.ViewHdVoiceCommentBinding
import com.zebra.biz.base.subject.BaseSubjectServiceApi
import com.zebra.biz.home.HomeAutoServiceApi
import com.zebra.curry.resources.LangUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.RemarkAddPointEvent
import unnamed.RemarkBeenReadEvent
import unnamed.StringIds
import unnamed.onClick
import kotlin.math.roundToInt

/**
 * Views size from a 177dp design width. Scale is measured once, from the first laid-out width,
 * then every size is rescaled by it.
 */
class HDVoiceCommentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseHDVoiceCommentView(context, attrs, defStyleAttr) {

    val binding = ViewHdVoiceCommentBinding.inflate(LayoutInflater.from(context), this)
    var unreadInfo: UnreadInfo? = null
    private val showRemark: ShowRemark?
        get() = unreadInfo?.recommendedShowRemark

    var scale = 1.0f

    init {
        // At construction the view is usually not laid out yet, so the scale is applied on the
        // first layout pass.
        if (isLaidOut && !isLayoutRequested) {
            applyWidthScale(this, width)
            refresh()
        } else {
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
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
                    // Removed before use so it runs only once. Later width changes do not rescale
                    // the view.
                    v.removeOnLayoutChangeListener(this)
                    applyWidthScale(this@HDVoiceCommentView, v.width)
                    refresh()
                }
            })
        }
    }

    override fun setStatusError() {
        super.setStatusError()
        showToast(2000, LangUtils.getString(StringIds.zebra_common_clean_and_try_again))
    }

    override fun createAudioTask(): AddPointJob? {
        return BaseSubjectServiceApi.remarkAddPointJobFactory?.create(
            context,
            unreadInfo?.recommendedShowRemark,
            audioPlayHelper
        )
    }

    override fun setStatusPaused() {
        super.setStatusPaused()
        // 加载失败去点击重试吧。
        showToast(2000, LangUtils.getString(StringIds.zebra_common_load_failed_click_retry))
    }

    override fun setStatusPlaying() {
        super.setStatusPlaying()
        voiceCommentMonitor?.reportShown(showRemark)
    }

    override val audioUrl: String?
        get() = unreadInfo?.recommendedShowRemark?.audioUrl

    override fun render(unreadInfo: UnreadInfo) {
        this.unreadInfo = unreadInfo
        val unreadRemark = unreadInfo.recommendedShowRemark
        // With no remark, the previous text, dot and click handler stay as they were.
        if (unreadRemark != null) {
            // 播放时长
            binding.durationTv.text = BaseSubjectServiceApi.formatAudioDuration(unreadRemark.duration)
            // 积分
            binding.coinIv.isVisible = HomeAutoServiceApi.remarkAddPointHelperExt.shouldShowCoin(unreadRemark)
            // Runs on every render so the failed-tip right padding follows the current coin
            // visibility.
            applyLayout(binding.coinIv.isVisible)
            // 红点
            binding.redDotIv.isVisible = !unreadRemark.read
            // 点击播放
            onClick {
                // The click handler captures this render's remark. A later render swaps in a new
                // handler.
                if (!unreadRemark.read) {
                    postCommentRead(unreadRemark.id)
                }
                togglePlay()
                FrogLogger.logEvent(
                    "/click/StudyCenter/CommentsCard",
                    "showid" to unreadRemark.showId,
                    "remarkid" to unreadRemark.id
                )
            }
        }
    }

    override fun getView(): View {
        return this
    }

    // 根据比例，动态计算布局参数
    fun applyLayout(coinVisible: Boolean) {
        // voice bar，166x36
        binding.voiceBar.updateLayoutParams<ViewGroup.LayoutParams> {
            width = scaleToInt(166f)
            height = scaleToInt(36f)
        }
        (binding.voiceBar.background?.mutate() as? GradientDrawable)?.apply {
            // Corner pairs are top-left, top-right, bottom-right, bottom-left. Only the top-left
            // corner is small.
            cornerRadii = floatArrayOf(
                scaleFloat(4.27f), scaleFloat(4.27f),
                scaleFloat(21.33f), scaleFloat(21.33f),
                scaleFloat(21.33f), scaleFloat(21.33f),
                scaleFloat(21.33f), scaleFloat(21.33f)
            )
        }
        // status container，60x20
        binding.statusContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            width = scaleToInt(60f)
            height = scaleToInt(20f)
            marginStart = scaleToInt(12f)
        }
        // status image，20x20
        binding.statusIv.updateLayoutParams<ViewGroup.LayoutParams> {
            width = scaleToInt(20f)
            height = scaleToInt(20f)
        }
        binding.playingIv.updateLayoutParams<ViewGroup.LayoutParams> {
            width = scaleToInt(60f)
            height = scaleToInt(20f)
        }
        binding.downloadingIv.updateLayoutParams<ViewGroup.LayoutParams> {
            width = scaleToInt(20f)
            height = scaleToInt(20f)
        }
        // text
        binding.durationTv.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            marginStart = scaleToInt(6f)
        }
        binding.durationTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleFloat(14f))
        binding.coinIv.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            width = scaleToInt(24f)
            height = scaleToInt(24f)
            marginEnd = scaleToInt(4f)
        }
        binding.playFailedTip.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleFloat(13f))
        binding.playFailedTip.setPadding(
            scaleToInt(8f),
            binding.playFailedTip.paddingTop,
            // 积分展示时右侧留出积分图标的位置
            scaleToInt(if (coinVisible) 38f else 13f),
            binding.playFailedTip.paddingBottom,
        )
        // red dot, 6x6
        binding.redDotIv.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            width = scaleToInt(6f)
            height = scaleToInt(6f)
            marginStart = scaleToInt(4f)
        }
    }

    fun refresh() {
        // Does nothing until unreadInfo has been set.
        unreadInfo?.let { render(it) }
    }

    fun scaleFloat(base: Float): Float {
        // Design dp times density times width scale. For example, 166dp at density 2 and scale 1.5
        // gives 498px.
        return base * resources.displayMetrics.density * scale
    }

    fun scaleToInt(base: Float): Int {
        return scaleFloat(base).roundToInt()
    }

    /**
     * Both animations are stopped and rewound first, so switching status never leaves one running.
     */
    override fun onPlayerStatus(status: Int) {
        binding.playingIv.cancelAnimation()
        binding.playingIv.progress = 0f
        binding.downloadingIv.cancelAnimation()
        binding.downloadingIv.progress = 0f
        // Status 2 animates playingIv and status 3 animates downloadingIv. Any other value shows
        // playingIv still at frame 0.
        when (status) {
            2 -> {
                binding.playingIv.visible()
                binding.statusIv.gone()
                binding.downloadingIv.gone()
                binding.playFailedTip.text = ""
                binding.playingIv.playAnimation()
            }

            3 -> {
                binding.playingIv.gone()
                binding.statusIv.gone()
                binding.downloadingIv.visible()
                binding.playFailedTip.text = ""
                binding.downloadingIv.playAnimation()
            }

            else -> {
                binding.playingIv.visible()
                binding.statusIv.gone()
                binding.downloadingIv.gone()
                binding.playFailedTip.text = ""
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemarkAddPointEvent(event: RemarkAddPointEvent) {
        logger.log("onRemarkAddPointEvent remarkId: ${event.remarkId}")

        showRemark?.let {
            if (event.remarkId == it.id) {
                refresh()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemarkBeenReadEvent(event: RemarkBeenReadEvent) {
        logger.log("onRemarkBeenReadEvent remarkId: ${event.remarkId}")

        showRemark?.let {
            if (event.remarkId == it.id) {
                // This flips the flag on the shared remark object, and the refresh then hides the
                // red dot.
                it.read = true
                refresh()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Events only arrive while attached, so the refresh re-renders to pick up any change
        // missed while detached.
        EventBus.getDefault().register(this)
        refresh()
    }

    override val logTag: String
        get() = "HDVoiceCommentView"

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        EventBus.getDefault().unregister(this)
    }

    companion object {
        fun applyWidthScale(view: HDVoiceCommentView, width: Int) {
            // A zero width leaves the scale unchanged, which is 1.0 if it was never set.
            if (width <= 0) return
            // For example, at density 2 the design width is 354px, so a 531px view gets a scale of
            // 1.5.
            val defaultWidth = view.resources.displayMetrics.density * 177f
            view.scale = width / defaultWidth
            // The current coin visibility is passed through so the tip padding is kept.
            view.applyLayout(view.binding.coinIv.visibility == View.VISIBLE)
        }
    }
}
