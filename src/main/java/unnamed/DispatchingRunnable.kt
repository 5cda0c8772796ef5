/*
 * Runs one of six deferred tasks chosen by the type code, casting the target to that branch's
 * class. Most branches hand off to a method of the target. The marquee branch builds and starts
 * the transition to the next item itself, and the title bar branch adjusts a margin. Any type
 * above 4 runs the system event check.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.camera.video.internal.encoder.EncoderCallback
import com.vallenix.android.science.activity.ScienceFeatureCourseActivity
import com.vallenix.android.zebraenglish.sale.view.KingkongMarqueeView
import com.vallenix.zebra.live.conan.large.ConanLargeReplayActivity
import com.vallenix.zebra.live.module.oral.majorreward.MajorRewardPresenter
import com.yuanli.engine.event.SystemEventMonitor

class DispatchingRunnable(val target: Any, val type: Int) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                val activity = target as ConanLargeReplayActivity
                ConanLargeReplayActivity.handlePostedTask(activity)

            }
            1 -> {

                val callback = target as EncoderCallback
                callback.onEncodePaused()

            }
            2 -> {

                val marqueeView = target as KingkongMarqueeView

                // isAnimating is set before any view work, so another run cannot start an
                // overlapping transition while it stays true.
                if (marqueeView.isRunning && marqueeView.isRunning && !marqueeView.isAnimating) {
                    marqueeView.isAnimating = true
                    val header = marqueeView.headerView
                    if (header != null && header.getParent() == null) {
                        marqueeView.addView(header, 0)
                    }
                    // The index wraps around: with 3 items and currentIndex 2, nextIndex is 0. An
                    // empty items list makes the modulo throw ArithmeticException.
                    val nextIndex = (marqueeView.currentIndex + 1) % marqueeView.items.size
                    val nextView = marqueeView.createItemView(marqueeView.items[nextIndex])
                    marqueeView.nextView = nextView

                    // The next item starts one full view height below and fully transparent,
                    // before the animator's listeners move it.
                    nextView.setTranslationY(marqueeView.getHeight().toFloat())
                    nextView.setAlpha(0.0f)

                    val container = marqueeView.container
                    container?.addView(nextView)

                    val animator = ValueAnimator.ofFloat(0.0f, 1.0f)
                    animator.setDuration(marqueeView.animDuration.toLong())
                    animator.setInterpolator(LinearInterpolator())
                    animator.addUpdateListener(MarqueeAlphaUpdater(marqueeView, nextView))
                    animator.addListener(MarqueeAnimatorListener(marqueeView, nextView, nextIndex))
                    animator.start()

                    marqueeView.animator = animator
                }

            }
            3 -> {

                val presenter = target as MajorRewardPresenter
                MajorRewardPresenter.autoDismiss(presenter)

            }
            4 -> {

                val activity = target as ScienceFeatureCourseActivity

                val layoutParams = activity.titleBar.value.rightView.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.rightMargin = TitleBarDimens.rightMargin
                // requestLayout is needed because changing the margin field in place does not
                // trigger a new layout pass.
                activity.titleBar.value.rightView.requestLayout()

            }
            else -> {
                val monitor = target as SystemEventMonitor

                SystemEventMonitor.checkSystemEvents(monitor)

            }
        }
    }
}
