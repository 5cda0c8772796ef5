/*
 * Performs one view action on an untyped target when run. Kind 0 animates a banner video control's
 * progress layout out of view. Any other kind passes the duration value to a static update method
 * of a countdown or roll-call view. The target must match the kind, or the cast in run throws
 * ClassCastException.
 */
package unnamed

import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import com.vallenix.android.encyclopedia.pack.sale.view.banner.BannerVideoControlView
import com.vallenix.zebra.live.conan.group.countdown.GroupPreClassCountdownModuleView
import com.vallenix.zebra.live.conan.group.rollcall.RollCallSpeakingModuleView

// kind selects the target: 0 banner progress layout, 1 pre-class countdown, otherwise roll call speaking
class ViewAnimationRunnable(val kind: Int, val duration: Long, val target: Any) : Runnable {
  /**
   * Fixes kind to 0, so only the banner animation branch can run.
   */
  constructor(view: BannerVideoControlView, duration: Long) : this(0, duration, view)

  override fun run() {
    when (this.kind) {
      0 -> {
        val view = this.target as BannerVideoControlView
        val binding = view.binding
        // The end offset is height plus bottom margin, read when run executes: a 40 px layout with
        // an 8 px margin moves from 0 to 48 px.
        val layout_progress = binding.layoutProgress

        // slide the progress layout down past its bottom margin
        ObjectAnimator.ofFloat(
          layout_progress,
          View.TRANSLATION_Y,
          *floatArrayOf(0f, (layout_progress.height + (binding.layoutProgress.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin).toFloat())
        )
          .setDuration(this.duration)
          .start()
      }
      1 -> {
        GroupPreClassCountdownModuleView.updateCountdown(this.duration, this.target as GroupPreClassCountdownModuleView)
      }
      else -> {
        RollCallSpeakingModuleView.updateSpeaking(this.duration, this.target as RollCallSpeakingModuleView)
      }
    }
  }
}
