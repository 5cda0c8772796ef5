package dormera.webapp

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import com.zebra.android.common.base.YtkActivity
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * The coin counter over a course page: adding coins counts the number up with a short pulse.
 */
class WebCoinView(context: Context) : AppCompatTextView(context) {

    var coinCount = 0
        private set

    init {
        text = "0"
    }

    /**
     * Counts up by [count] coins and returns when the animation is over (at once for no coins or
     * a finishing page). [style] is the page's name for the animation; this counter has one.
     */
    suspend fun showCoinAnimation(activity: YtkActivity?, count: Int, style: String) {
        if (count <= 0 || activity == null || activity.isFinishing) return
        val from = coinCount
        coinCount += count
        val to = coinCount
        suspendCancellableCoroutine { continuation ->
            val animator = ValueAnimator.ofInt(from, to).setDuration(ANIMATION_MS)
            animator.addUpdateListener {
                text = (it.animatedValue as Int).toString()
                val scale = 1f + 0.2f * it.animatedFraction * (1f - it.animatedFraction) * 4f
                scaleX = scale
                scaleY = scale
            }
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    text = to.toString()
                    if (continuation.isActive) continuation.resume(Unit)
                }
            })
            continuation.invokeOnCancellation { animator.cancel() }
            animator.start()
        }
    }

    private companion object {
        const val ANIMATION_MS = 600L
    }
}
