package unnamed

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View

/** The value in pixels of this many dp. */
val Int.dip: Int
    get() = DensityUtils.dpToPx(this.toFloat())

/** Shows the guide hand and taps it (a repeated press) until [stopAnimateTipHand]. */
fun View.animateTipHand() {
    stopAnimateTipHand()
    visibility = View.VISIBLE
    val animator = ObjectAnimator.ofPropertyValuesHolder(
        this,
        PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0.85f, 1f),
        PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0.85f, 1f)
    ).apply {
        duration = 800
        repeatCount = ValueAnimator.INFINITE
    }
    setTag(R.id.tip_hand_animator, animator)
    animator.start()
}

/** Stops and hides the guide hand. */
fun View.stopAnimateTipHand() {
    (getTag(R.id.tip_hand_animator) as? ValueAnimator)?.cancel()
    setTag(R.id.tip_hand_animator, null)
    visibility = View.GONE
}
