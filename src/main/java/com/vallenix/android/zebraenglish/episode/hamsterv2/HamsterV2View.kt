/*
 * Builds a board of six holes in two rows of three, plus a hammer and an error overlay with a
 * retry button, all placed against a 1334x750 design size when the view is sized. Every timed
 * effect goes through runAnimation, which passes elapsed milliseconds to a progress callback and
 * keeps the animator in animators. That list lets the paused setter, cancelAnimations and release
 * pause, resume or stop all of them together. hide, hit, moveHammer and showFrame act on
 * currentIndex, the hole last passed to show (0 before any call). Taps and sounds leave through
 * onClickHole, onRetry and onEffect.
 */
package com.vallenix.android.zebraenglish.episode.hamsterv2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import kotlin.jvm.internal.Ref
import kotlin.math.min
import unnamed.ContainerIds
import unnamed.DrawableIds
import unnamed.EpisodeLayoutIds
import unnamed.StringIds

/**
 * 金鼠打地鼠
 */
class HamsterV2View(context: Context) : FrameLayout(context) {

    companion object {

        const val DEFAULT_INDEX = 0

    }

    val holes: MutableList<FrameLayout> = mutableListOf()
    val hammer = ImageView(context)
    val animators = mutableListOf<ValueAnimator>()
    var hammerAnimator: ValueAnimator? = null
    /**
     * Starts true, so animations started before the first unpause begin paused. The setter also
     * enables or disables the error overlay and its button.
     */
    var paused = true
        set(value) {
            field = value
            animators.toList().forEach {
                if (value) it.pause() else it.resume()
            }
            hammerAnimator?.apply {
                if (value) pause() else resume()
            }
            errorLayout.isEnabled = !value
            // Child 1 is the retry Button, the second view added in init; this cast depends on
            // that order.
            errorLayout.getChildAt(1).let {
                (it as Button).isEnabled = !value
            }
        }
    /**
     * Maps a frame prefix to drawable ids, resolved by name once in showFrame.
     */
    val frameIdCache = mutableMapOf<String, IntArray>()
    val errorLayout = LinearLayout(context)

    var onClickHole: (Int) -> Unit = {}
    var onRetry: () -> Unit = {}
    var onEffect: (Int) -> Unit = {}

    val viewContainer: FrameLayout
    val handImage: ImageView

    var currentIndex = 0

    init {
        inflate(context, EpisodeLayoutIds.episode_fragment_word_hamster_page, this)
        viewContainer = findViewById(ContainerIds.view_container)!!
        handImage = findViewById(ContainerIds.image_hand)!!
        // Both click targets of a hole report its index 0..5, while contentDescription numbers the
        // holes 1..6.
        repeat(6) { index ->
            val holeFrame = FrameLayout(context)
            inflate(context, EpisodeLayoutIds.episode_view_word_hamster, holeFrame)
            holeFrame.findViewById<View>(ContainerIds.scale_contaienr)!!.setOnClickListener {
                onClickHole(index)
            }
            holeFrame.findViewById<View>(ContainerIds.animation_view)!!.setOnClickListener {
                onClickHole(index)
            }
            holeFrame.contentDescription = context.getString(StringIds.hamster_v2_hole, index + 1)
            viewContainer.addView(holeFrame)
            holes.add(holeFrame)
        }
        hammer.setImageResource(DrawableIds.episode_hammer)
        hammer.scaleType = ImageView.ScaleType.FIT_XY
        viewContainer.addView(
            hammer,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                bottomMargin = dpToPx(40f).toInt()
            })
        // Raises the hand among its parent's children after the hole and hammer views are added.
        handImage.bringToFront()
        errorLayout.orientation = LinearLayout.VERTICAL
        errorLayout.gravity = Gravity.CENTER
        errorLayout.setBackgroundColor(0xEFFFFFFF.toInt())
        // Being clickable, the overlay takes touches while visible, so holes beneath it can't be
        // tapped.
        errorLayout.isClickable = true
        errorLayout.visibility = View.GONE
        errorLayout.addView(TextView(context).also {
            it.text = context.getString(StringIds.hamster_v2_error)
            it.textSize = 20f
            it.setTextColor(Color.DKGRAY)
            it.gravity = Gravity.CENTER
        })
        errorLayout.addView(Button(context).also {
            it.text = context.getString(StringIds.hamster_v2_retry)
            it.setOnClickListener { onRetry() }
        })
        addView(errorLayout,LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * 播放一个全局动画
     */
    fun runAnimation(
        duration: Long,
        end: () -> Unit,
        onUpdate: (Int) -> Unit,
    ) {
        // The value runs from 0 to duration under a linear interpolator, so each update passes
        // elapsed ms; for example, 840 gives 0..840.
        val animator = ValueAnimator.ofInt(0, duration.toInt())
        animator.duration = duration
        animator.interpolator = LinearInterpolator()
        // This is the work of the R8-merged unnamed.MultiTargetUpdateListener's kind 2, which the
        // original passes onUpdate through; that class stays out for its other targets.
        animator.addUpdateListener { onUpdate(it.animatedValue as Int) }
        // Removes the animator from the list before calling end. cancelAnimations strips listeners
        // first, so a cancelled animation never calls end.
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                animators.remove(animator)
                end()
            }
        })
        animators.add(animator)
        animator.start()
        // Pausing right after start holds the animation at value 0 until paused becomes false.
        if (paused) {
            animator.pause()
        }
    }

    /**
     * The word card rises out of hole `hole` with the hamster: 21 frames of 40 ms.
     */
    fun show(hole: Int, bitmap: Bitmap, end: () -> Unit) {
        currentIndex = hole
        val card = holes[hole].findViewById<ImageView>(ContainerIds.image_card)!!
        card.setImageBitmap(bitmap)
        card.visibility = View.VISIBLE
        // 840 ms is 21 frames of 40 ms.
        runAnimation(840L, end, ShowCardProgress(this, card))
    }

    /**
     * The card and the hamster go back into the current hole; the card is gone at the end.
     */
    fun hide(end: () -> Unit) {
        val card = holes[currentIndex].findViewById<View>(ContainerIds.image_card)!!
        // A fresh BooleanRef per call lets the leave sound play once for each hide.
        runAnimation(480L, HideCardEnd(card, end), HideCardProgress(this, card, Ref.BooleanRef()))
    }

    /**
     * The hammer, already over the current hole, winds up, strikes and returns; the hit frames
     * run to 120 + 9 * 32 ms.
     */
    fun hit(end: () -> Unit) {
        // Takes the current translationX as the base that the hammer swings away from and returns
        // to.
        runAnimation(408L, end, HitHammerProgress(this, hammer.translationX, Ref.BooleanRef()))
    }

    /**
     * Moves the hammer in 500 ms from where it stands to the current hole, its left edge at the
     * hole's centre and its top at the hole's top.
     */
    fun moveHammer(end: () -> Unit) {
        val hole = holes[currentIndex]
        // Example: hole left 100, width 200, hammer left 50 gives endX 150, which puts the
        // hammer's left edge at 200, the hole's centre.
        val endX = hole.left + hole.width / 2f - hammer.left
        val endY = (hole.top - hammer.top).toFloat()
        runAnimation(500L, end, MoveHammerProgress(this, hammer.translationX, endX, hammer.translationY, endY))
    }

    /**
     * Stops every animation and drops the callbacks into the fragment and its view model.
     */
    fun release() {
        cancelAnimations()
        // Swaps in callbacks that do nothing, so late taps, retries or sound requests go nowhere.
        onClickHole = HamsterV2ViewRelease2
        onRetry = HamsterV2ViewRelease3
        onEffect = HamsterV2ViewRelease4
    }

    fun showFrame(prefix: String, frameSize: Int, frameIndex: Int) {
        // Drawable names are 1-based, e.g. episode_hamster_out_1..21. The first call for a prefix
        // fixes its array.
        val frames = frameIdCache.getOrPut(prefix) {
            IntArray(frameSize) { index ->
                context.resources.getIdentifier(
                    "episode_hamster_${prefix}_${index + 1}",
                    "drawable",
                    context.packageName
                )
            }
        }
        // Clamping holds the last frame when the index overshoots. For example, hit at 408 ms
        // gives (408-120)/32 = 9, which shows frame 8.
        holes[currentIndex].findViewById<ImageView>(ContainerIds.animation_view)!!.setImageResource(
            frames[min(frameIndex, frameSize - 1)]
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w == 0 || h == 0) {
            return
        }
        // 按 1334x750 的设计尺寸缩放
        val scale = w / 1334f
        val scaleY = h / 750f
        with (hammer.layoutParams as FrameLayout.LayoutParams) {
            leftMargin = (131 * scale).toInt()
            hammer.layoutParams = this
        }
        // Column is index % 3 at x = (127.5 + 416*col) design px. The second row sits 240 design
        // px lower, and 63 px is added unscaled. Example: index 4 at width 1334 gives leftMargin
        // 543.
        holes.forEachIndexed { index, holeFrame ->
            val holeLayoutParams = FrameLayout.LayoutParams(
                (247 * scale).toInt(), (329 * scaleY).toInt()
            )
            holeLayoutParams.leftMargin = ((127.5f + (index % 3 * 416)) * scale).toInt()
            holeLayoutParams.topMargin = ((if (index < 3) 0 else 240) * scaleY + 63).toInt()
            holeFrame.layoutParams = holeLayoutParams
        }
    }

    fun cancelAnimations() {
        // Listeners are removed before cancel so onAnimationEnd can't run end callbacks. The copy
        // keeps the loop apart from the list it clears.
        animators.toList().forEach {
            it.removeAllListeners()
            it.cancel()
        }
        animators.clear()
        hammerAnimator?.cancel()
        hammerAnimator = null
        // Cancelling also hides the hand.
        handImage.visibility = View.GONE
    }

    /**
     * Converts dp to pixels using the display density.
     */
    fun dpToPx(float: Float) = float * resources.displayMetrics.density
}
