/*
 * Shows a notice title on a rounded, colored panel. A click routes to the notice's native or web
 * URL and logs a click to FrogLogger and NoticeLogger; each visible=true callback logs an enter
 * event. render stores the notice that the visibility logs read, so if it has not run yet those
 * logs carry nulls. The subject in every log comes from a HomeHDMissionViewModel looked up lazily
 * through the view tree's ViewModelStoreOwner.
 */
package com.vallenix.android.zenglish.bizhomehd.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.zebraenglish.frog.FrogLogger
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zenglish.bizhomehd.databinding.ViewHdMissionNoticeBinding
import com.vallenix.android.zenglish.bizhomehd.home.viewmodel.HomeHDMissionViewModel
import com.vallenix.android.zenglish.bizhomehd.home.visible.OnVisibilityChangeListener
import unnamed.ColorIds
import unnamed.NoticeLogger
import com.vallenix.android.zebraenglish.util.ui.roundCorners
import zalvolin.data.Notice

/**
 * 任务公告
 * 依赖 VM
 */
class HDMissionNoticeView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attributeSet,
    defStyleAttr
), OnVisibilityChangeListener {

    /**
     * Written by render; while it is null, enter events log null id, type, trackId and webUrl.
     */
    var notice: Notice? = null

    private val binding: ViewHdMissionNoticeBinding

    init {
        binding = ViewHdMissionNoticeBinding.inflate(LayoutInflater.from(context), this)
        setBackgroundResource(ColorIds.color_ffebbf)
        roundCorners(20, this)
    }

    /**
     * Runs on the first read of missionViewModel, during a click or visible event; if no owner is
     * found yet, lazy caches the null result and never retries.
     */
    private val missionViewModelLazy = lazy {
        // ViewModelProvider returns the instance the owner's store already holds, so views under
        // the same owner share one.
        findViewTreeViewModelStoreOwner()?.run {
            ViewModelProvider(this).get(HomeHDMissionViewModel::class.java)
        }
    }

    private val missionViewModel by missionViewModelLazy

    /**
     * 展示公告标题，点击时跳转并上报
     */
    fun render(notice: Notice) {
        this.notice = notice
        binding.noticeTv.text = notice.title
        // Each render replaces the listener, which captures the parameter rather than the field.
        setOnClickListener {
            ZebraActivityRouter.route(notice.nativeUrl, notice.webUrl)
            FrogLogger.logEvent(
                "/click/StudyCenter/notice",
                "id" to notice.id,
                "noticetype" to notice.bizKey,
                "subject" to missionViewModel?.subject
            )
            NoticeLogger.logClick(
                trackId = notice.trackId,
                webUrl = notice.webUrl,
                mapOf(
                    "id" to notice.id, "noticetype" to notice.bizKey,
                    "subject" to missionViewModel?.subject
                )
            )
        }
    }

    override fun onVisibilityChanged(visible: Boolean) {
        // Hidden transitions log nothing.
        if (visible) {
            FrogLogger.logEvent(
                "/event/StudyCenter/Notice/enter",
                "id" to notice?.id,
                "noticetype" to notice?.bizKey,
                "subject" to missionViewModel?.subject
            )

            NoticeLogger.logEnter(
                trackId = notice?.trackId,
                webUrl = notice?.webUrl,
                mapOf(
                    Pair("id", notice?.id), Pair("noticetype", notice?.bizKey),
                    Pair("subject", missionViewModel?.subject)
                )
            )
        }
    }

    override fun onRecyclerVisibilityChanged(view: RecyclerView, visible: Boolean) {
        OnVisibilityChangeListener.dispatchVisibilityToVH(view, visible)
    }
}
