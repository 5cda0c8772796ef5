/*
 * Sizes and places the fragment's audio button and picture option view whenever the observed
 * view's padded content size changes. The listener saves the new content width and height on the
 * fragment before anything else, so later layout passes with the same size do nothing. A zero-size
 * pass also stores its size and skips placement. Five or six options stretch the option view under
 * the audio button. Any other count gets square items, whose top edge is held between the audio
 * button and the bottom of the area.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import kotlin.math.max
import kotlin.math.min
import renbevex.question.eng.LandscapeListenChooseLetterFragment

class ChooseLetterLayoutListener(
    private val fragment: LandscapeListenChooseLetterFragment,
    private val options: ArrayList<*>) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        newLeft: Int,
        newTop: Int,
        newRight: Int,
        newBottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        val width = view.width - view.paddingLeft - view.paddingRight
        val height = view.height - view.paddingTop - view.paddingBottom
        // The size is compared without padding, so a change that only moves the view's position
        // never runs the placement again.
        if (width != this.fragment.lastContentWidth || height != this.fragment.lastContentHeight) {
            this.fragment.lastContentWidth = width
            this.fragment.lastContentHeight = height
            val size = this.options.size
            if (width > 0 && height > 0) {
                // The audio button's top sits at 8.5% of the content height; for example, a height
                // of 1000 gives 85.
                val audioTop = (height * 0.085f).toInt()
                PlayAudioLayout.place(audioTop, this.fragment.getBinding().playAudioView)
                // Five or six options: the option view fills the area below the audio button
                if (5 <= size && size < 7) {
                    // The side margin is 4% of the width but never less than 8dp; for example, a
                    // width of 2000 gives 80.
                    val coerceAtLeast = max(DimensUtils.dpToPx(8f),
                        (width * 0.04f).toInt())
                    // This reads the audio button's current height, so the option view starts 8dp
                    // below wherever the button last measured.
                    val bottom = audioTop + this.fragment.getBinding().playAudioView.height + DimensUtils.dpToPx(8f)
                    val picOptionView = this.fragment.pictureOptionView
                    picOptionView?.setPictureOptionItemMargin((width * 0.025f).toInt())
                    picOptionView?.layoutParams = picOptionView?.layoutParams?.apply {
                        (this as FrameLayout.LayoutParams).apply {
                            // -1 is MATCH_PARENT, so with the top and bottom margins the view
                            // fills the space left below the audio button.
                            this.height = -1
                            leftMargin = coerceAtLeast
                            rightMargin = coerceAtLeast
                            topMargin = bottom
                            bottomMargin = DimensUtils.dpToPx(8f)
                        }
                    }
                    return
                }
                // Otherwise square items, vertically placed between the audio button and the bottom
                val itemSize = (height * if (size == 4) 0.35f else 0.42f).toInt()
                val itemMargin = (width * if (size >= 5) 0.025f else 0.04f).toInt()
                // The free height is multiplied by a factor a little above one half (about 0.545
                // or 0.588), which places the items slightly below the vertical centre.
                val centeredTop = (((height - QuizModeUtil.reservedHeight - itemSize) * (if (size >= 5) 0.54545456f else 0.5882353f))).toInt()
                val audioBottom = audioTop + this.fragment.getBinding().playAudioView.height
                // The top edge is at least 8dp below the audio button.
                val coerceAtLeast2 = max(centeredTop, audioBottom + DimensUtils.dpToPx(8f))
                // The upper limit is 16dp above the bottom, and it never goes below zero.
                var coerceAtLeast3 = height - DimensUtils.dpToPx(16)
                if (coerceAtLeast3 < 0) {
                    coerceAtLeast3 = 0
                }
                // The min is applied last, so when the two limits clash, the bottom limit wins
                // over the audio-button gap.
                val coerceAtMost = min(coerceAtLeast2, coerceAtLeast3)
                val picOptionView2 = this.fragment.pictureOptionView
                picOptionView2?.setPictureOptionItemWidthAndHeight(itemSize, itemSize)
                picOptionView2?.setPictureOptionItemMargin(itemMargin)
                picOptionView2?.layoutParams = picOptionView2?.layoutParams?.apply {
                    (this as FrameLayout.LayoutParams).apply {
                        if (topMargin != coerceAtMost) {
                            topMargin = coerceAtMost
                        }
                        bottomMargin = DimensUtils.dpToPx(8f)
                    }
                }
            }
        }
    }
}
