/*
 * One picture option in the landscape picture chooser, inflated from its layout. Its owner first
 * sets the HD and auto-size flags, then hands it a PictureOption, which loads the picture, caption
 * and text size. The answer-state setters then change the frame, the mask and the right/wrong
 * marks. initVideoAnim moves a shared animation view onto the picture. createScaleAnimator builds
 * the scale animation the owner plays on it.
 */
package com.vallenix.android.zebraenglish.episode.ui

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.vallenix.android.chinese.episode.view.VideoAnimationView
import com.vallenix.android.chneng.R
import com.vallenix.android.zebraenglish.util.image.ImageLoader

/**
 * One picture option of [LandscapePictureOptionView]: its picture (rounded), an optional caption
 * under it, a frame, a mask over the picture and the right/wrong marks the answer states show.
 */
class LandscapePictureOptionItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val frameView: View
    private val imageContainer: FrameLayout
    private val imageView: ImageView
    private val maskView: View
    private val answerImage: ImageView
    private val correctImageContainer: View
    private val textView: TextView
    private var autoAdjustTextSize = false
    private var shouldApplyHd = false

    /**
     * Each lookup is forced non-null, so the layout must contain every one of these ids or
     * construction throws.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.episode_item_landscape_picture_option, this, true)
        frameView = findViewById(R.id.frame_view)!!
        imageContainer = findViewById(R.id.image_container)!!
        imageView = findViewById(R.id.image_view)!!
        maskView = findViewById(R.id.view_mask)!!
        answerImage = findViewById(R.id.iv_answer)!!
        correctImageContainer = findViewById(R.id.correct_image_container)!!
        textView = findViewById(R.id.option_text)!!
    }

    /**
     * This is only read in setPictureOptionItemData, so it must be set before that call to take
     * effect.
     */
    fun setAutoAdjustTextSize(auto: Boolean) {
        autoAdjustTextSize = auto
    }

    /**
     * Like the auto-size flag, this takes effect at the next setPictureOptionItemData; it picks 22
     * over 18 as the caption size.
     */
    fun setShouldApplyHd(hd: Boolean) {
        shouldApplyHd = hd
    }

    fun setPictureOptionItemData(option: LandscapePictureOptionView.PictureOption) {
        // The placeholder shows while loading; with no image file the path is null.
        ImageLoader.loadImage(imageView, option.imageFile?.absolutePath, R.drawable.choose_pic_placeholder, radius = option.roundedCorners)
        textView.visibility = if (option.isShowText) View.VISIBLE else View.GONE
        textView.text = option.text
        textView.textSize = if (shouldApplyHd) 22f else 18f
        // With auto adjusting on, a long caption shrinks to fit its line.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(
            textView,
            if (autoAdjustTextSize) TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM else TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE
        )
    }

    fun setFrameViewBgRes(res: Int) = frameView.setBackgroundResource(res)

    fun setMaskViewBgRes(res: Int) = maskView.setBackgroundResource(res)

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE.
     */
    fun setAnswerImageVisibility(visibility: Int) {
        answerImage.visibility = visibility
    }

    fun setAnswerImageRes(res: Int) = answerImage.setImageResource(res)

    /**
     * This is a separate container from answerImage, so the right mark and the answer image are
     * shown or hidden independently.
     */
    fun setCorrectAnswerImageVisibility(visibility: Int) {
        correctImageContainer.visibility = visibility
    }

    /** Takes [videoAnimationView] over the picture, where the option's video animation plays. */
    fun initVideoAnim(videoAnimationView: VideoAnimationView) {
        (videoAnimationView.parent as? ViewGroup)?.removeView(videoAnimationView)
        // The view is detached from any earlier parent first, because a view with a parent cannot
        // be added again. This lets one animation view move between options.
        imageContainer.addView(videoAnimationView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    companion object {
        /** Scales [view] from [from] to [to] on both axes over [duration] ms. */
        @JvmStatic
        fun createScaleAnimator(view: View?, from: Float, to: Float, duration: Long): Animator = AnimatorSet().apply {
            // Both axes animate together, so the view scales evenly.
            playTogether(
                ObjectAnimator.ofFloat(view, View.SCALE_X, from, to),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, from, to),
            )
            // The set's duration applies to both animators, which are returned unstarted. For
            // example, (v, 1f, 1.1f, 200) grows the view by 10% over 200 ms once started.
            this.duration = duration
        }
    }
}
