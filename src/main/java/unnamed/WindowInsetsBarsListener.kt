/*
 * Paints coloured bars over display-cutout areas. On each insets pass, every side with a positive
 * cutout inset gets its bar shown, coloured, and sized to that inset against the matching edge,
 * and every other bar is hidden. Only the displayCutout type is read, so status-bar and
 * navigation-bar insets never size a bar. The default insets handling then runs on the root held
 * in rootRef.
 */
package unnamed

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import kotlin.jvm.internal.Ref

class WindowInsetsBarsListener(
    private val rootRef: Ref.ObjectRef<FrameLayout>,
    private val topBar: View,
    private val barColor: Int,
    private val bottomBar: View,
    private val leftBar: View,
    private val rightBar: View
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val safeArea = insets.getInsets(WindowInsetsCompat.Type.displayCutout())
        if (safeArea.top > 0) {
            topBar.visibility = View.VISIBLE
            topBar.setBackgroundColor(barColor)
            // Each bar must already have FrameLayout.LayoutParams, or this cast throws.
            // Reassigning them makes the bar lay out again.
            val layoutParams = topBar.layoutParams as FrameLayout.LayoutParams
            layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT
            // A 90 px top cutout yields a full-width bar 90 px tall, pinned to the top.
            layoutParams.height = safeArea.top
            layoutParams.gravity = Gravity.TOP
            topBar.layoutParams = layoutParams
        } else {
            topBar.visibility = View.GONE
        }
        if (safeArea.bottom > 0) {
            bottomBar.visibility = View.VISIBLE
            bottomBar.setBackgroundColor(barColor)
            val layoutParams = bottomBar.layoutParams as FrameLayout.LayoutParams
            layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT
            layoutParams.height = safeArea.bottom
            layoutParams.gravity = Gravity.BOTTOM
            bottomBar.layoutParams = layoutParams
        } else {
            bottomBar.visibility = View.GONE
        }
        if (safeArea.left > 0) {
            leftBar.visibility = View.VISIBLE
            leftBar.setBackgroundColor(barColor)
            val layoutParams = leftBar.layoutParams as FrameLayout.LayoutParams
            // Side bars swap the axes: the width is the inset and the height fills the parent.
            layoutParams.width = safeArea.left
            layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT
            layoutParams.gravity = Gravity.LEFT
            leftBar.layoutParams = layoutParams
        } else {
            leftBar.visibility = View.GONE
        }
        if (safeArea.right > 0) {
            rightBar.visibility = View.VISIBLE
            rightBar.setBackgroundColor(barColor)
            val layoutParams = rightBar.layoutParams as FrameLayout.LayoutParams
            layoutParams.width = safeArea.right
            layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT
            layoutParams.gravity = Gravity.RIGHT
            rightBar.layoutParams = layoutParams
        } else {
            rightBar.visibility = View.GONE
        }
        // rootRef.element is read when insets are dispatched, not at construction, so it must be
        // set before then. The returned insets come from that root, not from v.
        return ViewCompat.onApplyWindowInsets(rootRef.element, insets)
    }
}
