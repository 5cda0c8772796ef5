/*
 * Returns an animated view to its fragment once its animation finishes. With type 1, each
 * ImageView goes back into FlowerFragment's idle pool exactly once per run, even when the
 * animation is cancelled. With type 0, the end copies the TextView's text into the Venn fragment's
 * target. The flag ties onAnimationCancel to the onAnimationEnd that follows it.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.vallenix.android.livecast.fragment.FlowerFragment
import com.zebra.android.common.base.BaseFragment
import galrinia.chn.ChnVennDiagramFragment

class FlowerVennAnimatorListener(
  val fragment: BaseFragment,
  val view: View,
  val type: Int
) : AnimatorListenerAdapter() {

  /**
   * Set on a type-1 cancel so that the end callback, which the Animator still delivers after a
   * cancel, does not add the view a second time.
   */
  private var returnedOnCancel = false

  override fun onAnimationStart(animation: Animator) {
    // Reset at each start so the same listener can serve the next run.
    returnedOnCancel = false
  }

  override fun onAnimationCancel(animation: Animator) {
    if (type == 1) {
      (fragment as FlowerFragment).idleFlowerViews.addLast(view as ImageView)
      returnedOnCancel = true
    } else {
      super.onAnimationCancel(animation)
    }
  }

  override fun onAnimationEnd(animation: Animator?) {
    // Every type other than 0 takes the flower branch here, casting the fragment to
    // FlowerFragment.
    if (type == 0) {
      (fragment as ChnVennDiagramFragment).apply {
        this.targetTextView?.background = null
        this.targetTextView?.text = (view as TextView).text
      }
    } else if (!returnedOnCancel) {
      (fragment as FlowerFragment).idleFlowerViews.addLast(view as ImageView)
    }
  }
}
