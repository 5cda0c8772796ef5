package com.vallenix.android.zebraenglish.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.Size
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import com.vallenix.android.zenglish.mediaplayer.commonvideoview.CommonVideoView
import unnamed.ZoomAnimatorUpdateListener
import unnamed.ZoomPlayerAnimationListener

/**
 * A video player (its [playerView] fills this view) that zooms: [zoomTo] resizes the view from its
 * current size to [baseSize] times a scale in 400 ms, and [animationListener] hears the zoom's
 * progress (0 to 1) as it goes, so a page can move its other parts along.
 */
class ZoomablePlayerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface AnimationListener {
        fun onAnimationValueChanged(progress: Float)
    }

    var animationListener: AnimationListener? = null

    /** The unzoomed size; taken from the first layout unless set before. */
    var baseSize: Size = Size(0, 0)

    /** The scale of [baseSize] the view has, or is zooming to. */
    var scale: Float = 1f
        private set

    val playerView: CommonVideoView = CommonVideoView(context)

    private var zoom: AnimatorSet? = null

    init {
        addView(playerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (baseSize.width == 0 && baseSize.height == 0) baseSize = Size(w, h)
    }

    val isZooming: Boolean get() = zoom?.isRunning == true

    /** Zooms to [target] times [baseSize]; a zoom under way is cancelled where it is. */
    fun zoomTo(target: Float) {
        zoom?.cancel()
        val from = if (baseSize.width > 0 && layoutParams.width > 0) layoutParams.width.toFloat() / baseSize.width else scale
        scale = target
        val scaleAnimator = ValueAnimator.ofFloat(from, target)
        val progressAnimator = ValueAnimator.ofFloat(0f, 1f)
        listOf(scaleAnimator, progressAnimator).forEach {
            it.duration = ZOOM_DURATION
            it.interpolator = LinearInterpolator()
        }
        scaleAnimator.addUpdateListener(ZoomPlayerAnimationListener(this))
        scaleAnimator.addUpdateListener { requestLayout() }
        progressAnimator.addUpdateListener(ZoomAnimatorUpdateListener(this))
        zoom = AnimatorSet().apply {
            playTogether(scaleAnimator, progressAnimator)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    zoom = null
                }
            })
            start()
        }
    }

    private companion object {
        const val ZOOM_DURATION = 400L
    }
}
