/*
 * Builds a row of picture answer options, sizes the items to fit the screen or the container,
 * forwards taps by item index, and shows the answer states and animations. Option URLs go through
 * createPictureOptions or convertOptions, which attach cached files. setPictureOptionItems then
 * turns the options into item views kept in optionViews in the same order as the children. When
 * fitSquareItemsToContainer is set, onMeasure reshapes every child into equal squares before each
 * measure pass. The size and margin setters and the flags must be set before
 * setPictureOptionItems, because it reads them when it builds the layout params; the state methods
 * then address items by index through the isInvalidIndex guard.
 */
package com.vallenix.android.zebraenglish.episode.ui

import android.animation.AnimatorSet
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.children
import com.vallenix.android.chinese.episode.view.VideoAnimationView
import com.vallenix.android.zebraenglish.episode.fragment.Option
import com.vallenix.android.zebraenglish.fragment.QuestionFragment
import com.vallenix.android.zebraenglish.ui.layout.YtkLinearLayout
import com.vallenix.android.zebraenglish.util.ui.ViewAnimations
import com.vallenix.android.zebraenglish.utils.QuestionErrorType
import com.yuanfudao.lottie.LottieAnimationView
import com.yuantiku.android.common.data.BaseData
import java.io.File
import unnamed.Colors
import unnamed.DimensUtils
import unnamed.Drawables
import unnamed.Ids
import unnamed.LottieUtils
import unnamed.OptionSizingPlan
import unnamed.ScreenUtils

class LandscapePictureOptionView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : YtkLinearLayout(context, attrs, defStyleAttr) {
    /**
     * Receives the tapped item's position in optionViews, looked up at click time, together with
     * the item view itself.
     */
    var optionItemClickCallback: LandscapePictureOptionItemClickCallback? = null
    /**
     * autoAdjustTextSize and shouldApplyHd are passed to each item only when setPictureOptionItems
     * builds it, so changing them later does not affect items already built.
     */
    var autoAdjustTextSize = false
    /**
     * Only gates playVideoAnimation; when false, that method does nothing.
     */
    var supportVideo = false
    /**
     * Copied into every PictureOption built by the converters, and makes setPictureOptionItems add
     * a text strip to itemHeight.
     */
    var showText = false
    var shouldApplyHd = false
    /**
     * Turns off the weighted row in setPictureOptionItems and makes onMeasure size the items as
     * equal squares.
     */
    var fitSquareItemsToContainer = false
    /**
     * Removes the size cap in onMeasure, so the squares grow to whatever the width and height
     * allow.
     */
    var expandSquareItemsToContainer = false

    fun interface LandscapePictureOptionItemClickCallback {
        fun onItemClick(listIndex: Int, view: View)
    }

    data class PictureOption(
        val imageFile: File?,
        val text: String,
        val roundedCorners: Int,
        val isShowText: Boolean
    ) : BaseData()

    /**
     * Called by convertOptions with ERR_IMAGE_FILE_LOST and the image URL of each option whose
     * cached file is missing.
     */
    var questionErrorCallback: ((QuestionErrorType, String?) -> Unit)? = null
    /**
     * Item size in pixels, 100dp by default; itemHeight also includes textStripHeight whenever
     * showText was applied.
     */
    private var itemWidth = DimensUtils.dpToPx(100f)
    private var itemHeight = DimensUtils.dpToPx(100f)
    /**
     * Holds the part of itemHeight that is a text strip, so a rebuild or a size setter can take it
     * off again.
     */
    private var textStripHeight = 0
    /**
     * The base spacing; the actual gap between items is this value minus 16dp, both in
     * setPictureOptionItems and in onMeasure.
     */
    private var itemMargin = DimensUtils.dpToPx(10f)
    private val roundedCorners = DimensUtils.dpToPx(10f)
    private var userChoice = -1
    /**
     * List index equals child index, because each view is added here and to the layout in the same
     * loop.
     */
    private val optionViews: MutableList<LandscapePictureOptionItemView> = ArrayList()

    override fun initView(context:Context?, inflater: LayoutInflater?, set: AttributeSet?) {
        gravity = Gravity.CENTER_HORIZONTAL
        clipChildren = false
        clipToPadding = false
    }

    /**
     * With 3 items, only 0, 1 and 2 pass; -1 and 3 are invalid.
     */
    fun isInvalidIndex(index: Int) = index < 0 || index >= optionViews.size

    /**
     * Lays the children out as a stack, with bottom margins, and checks it against the screen
     * height. For example, 3 items of 300px with a 20px margin need 940px; on a 900px screen, each
     * child gets weight 1 and height 0, so they share the height instead.
     */
    fun updateItemLayoutParams() {
        val availableWidth = ScreenUtils.getScreenHeight("")
        val occupiedWidth = itemHeight * childCount + itemMargin * (childCount - 1)
        val shouldUseWeightLayout = occupiedWidth > availableWidth
        children.forEachIndexed { index, view ->
            val lp = view.layoutParams as? LinearLayout.LayoutParams ?: return@forEachIndexed
            if (shouldUseWeightLayout) {
                lp.weight = 1f
                lp.height = 0
            } else {
                lp.height = itemHeight
            }
            lp.width = itemWidth
            // Only the children before the last one get the gap below them.
            if (index != childCount - 1) {
                lp.bottomMargin = itemMargin
            }
            lp.rightMargin = 0
        }
    }

    /**
     * Makes one option per content string, with empty text, the 10dp default corners and the
     * current showText. When the delegate is null the image file is null, and no missing-file
     * check is made here.
     */
    fun createPictureOptions(
        content: ArrayList<String>,
        delegate: QuestionFragment.QuestionFragmentDelegate?
    ): ArrayList<PictureOption> {
        val result = ArrayList<PictureOption>()
        for (item in content) {
            val imgFile = delegate?.getCachedFile(item)
            result.add(PictureOption(imgFile, "", roundedCorners, showText))
        }
        return result
    }

    /**
     * Same as createPictureOptions, but keeps each option's text, takes the corner radius from the
     * caller, and reports missing files.
     */
    fun convertOptions(
        options: List<Option>,
        delegate: QuestionFragment.QuestionFragmentDelegate?,
        corners: Int
    ): ArrayList<PictureOption> {
        val pictureOptions = ArrayList<PictureOption>()
        for (option in options) {
            val f = if (delegate != null) delegate.getCachedFile(option.imageUrl) else null
            pictureOptions.add(PictureOption(f, option.text, corners, showText))
            // A null file, from no delegate or no cache entry, is not reported; an existing path
            // whose file is gone is reported, and the option is still added.
            if (f != null && !f.exists()) {
                questionErrorCallback?.invoke(QuestionErrorType.ERR_IMAGE_FILE_LOST, option.imageUrl)
            }
        }
        return pictureOptions
    }

    /**
     * Rebuilds all items from scratch, so optionViews and the children always match the latest
     * list.
     */
    fun setPictureOptionItems(options: List<PictureOption>) {
        removeAllViews()
        optionViews.clear()
        // Makes room for the text strip under each picture, 45dp in HD mode and 40dp otherwise.
        // The strip added by an earlier call is taken off first, so it is counted only once.
        itemHeight -= textStripHeight
        textStripHeight = 0
        if (showText) {
            textStripHeight = DimensUtils.dpToPx(if (shouldApplyHd) 45 else 40)
            itemHeight += textStripHeight
        }
        // Uses the 16dp-reduced spacing to decide whether the fixed-width row overflows the
        // screen. For example, at 2px per dp, with itemMargin 40 the spacing is 40-32=8; 4 items
        // of 300px then need 1224px, and on a 1200px screen the weighted layout is used. If
        // itemMargin is below 16dp the spacing is negative, and that negative value becomes each
        // right margin.
        val currentScreenWidth = ScreenUtils.getScreenWidth("")
        val contentWidth = itemWidth * options.size
        val itemMarginEquided = itemMargin - DimensUtils.dpToPx(8) * 2
        val shouldUseWeightLayout = contentWidth + itemMarginEquided * (options.size - 1) > currentScreenWidth
        for (i in options.indices) {
            // init view
            val itemView = LandscapePictureOptionItemView(context)
            itemView.setAutoAdjustTextSize(autoAdjustTextSize)
            itemView.setShouldApplyHd(shouldApplyHd)
            itemView.setPictureOptionItemData(options[i])
            // The index is looked up when the tap happens; a view dropped by a later rebuild is no
            // longer in the list and yields -1.
            itemView.setOnClickListener { view ->
                if (optionItemClickCallback != null) {
                    (view as? LandscapePictureOptionItemView)?.let {
                        optionItemClickCallback?.onItemClick(optionViews.indexOf(view), view)
                    }
                }
            }
            optionViews.add(itemView)

            // init layoutparams and add to parent
            if (shouldUseWeightLayout && !fitSquareItemsToContainer) {
                val layoutParams = LinearLayout.LayoutParams(0, itemHeight).apply {
                    weight = 1f
                }
                // The last item gets no right margin, so spacing appears only between items.
                if (i == options.size - 1) {
                    addView(itemView, layoutParams)
                } else {
                    layoutParams.rightMargin = itemMarginEquided
                    addView(itemView, layoutParams)
                }
            } else {
                val layoutParams = LinearLayout.LayoutParams(
                    itemWidth,
                    itemHeight
                )
                if (i == options.size - 1) {
                    addView(itemView, layoutParams)
                } else {
                    layoutParams.rightMargin = itemMarginEquided
                    addView(itemView, layoutParams)
                }
            }
        }
    }

    /**
     * Rewrites every child's params in place before the normal measure, using the space the parent
     * offers minus padding. When a dimension is UNSPECIFIED, the configured item size, or the
     * whole row width, is used instead. Weight is reset to 0 so the weighted layout cannot stretch
     * the squares.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (fitSquareItemsToContainer && childCount > 0) {
            val effectiveWidth = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
                itemWidth * childCount
            } else {
                (MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight).coerceAtLeast(0)
            }
            val effectiveHeight = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
                itemHeight
            } else {
                (MeasureSpec.getSize(heightMeasureSpec) - paddingTop - paddingBottom).coerceAtLeast(0)
            }
            val targetSize = if (expandSquareItemsToContainer) {
                Int.MAX_VALUE
            } else {
                // Without expansion, the squares are capped at the smaller configured side, so
                // they never grow beyond the set item size.
                minOf(itemWidth, itemHeight)
            }
            val optionSizingPlan = createBalancedOptionSizingPlan(
                count = childCount,
                availableWidth = effectiveWidth,
                availableHeight = effectiveHeight,
                targetSize = targetSize,
                preferredGap = itemMargin - DimensUtils.dpToPx(16)
            )
            children.forEachIndexed { index, view ->
                val layoutParams = view.layoutParams as LinearLayout.LayoutParams
                layoutParams.height = optionSizingPlan.itemSize
                layoutParams.width = optionSizingPlan.itemSize
                layoutParams.weight = 0f
                layoutParams.rightMargin = if (index == childCount - 1) {
                    0
                } else {
                    optionSizingPlan.gap
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Works out one square size and one gap for count items in a single row. Example: 3 items,
     * width 1000, height 400, target 300, preferred gap 40. The gap cap is (1000-3)/2=498, so the
     * gap stays 40. The width gives (1000-80)/3=306 per item, and the result is min(300, 306,
     * 400)=300 with a gap of 40.
     */
    private fun createBalancedOptionSizingPlan(
        count: Int,
        availableWidth: Int,
        availableHeight: Int,
        targetSize: Int,
        preferredGap: Int
    ): OptionSizingPlan {
        // An empty or zero-size space yields size 0 and gap 0, so the children collapse.
        if (count <= 0 || availableWidth <= 0 || availableHeight <= 0) {
            return OptionSizingPlan(0, 0)
        }
        val gap = if (count > 1) {
            // The cap keeps at least 1px of width for every item; a negative preferred gap becomes
            // 0.
            preferredGap.coerceIn(0, availableWidth.minus(count).coerceAtLeast(0) / (count - 1))
        } else {
            0
        }
        val widthAdaptiveSize = (availableWidth - gap * (count - 1)) / count
        val itemSize = minOf(targetSize, minOf(widthAdaptiveSize, availableHeight)).coerceAtLeast(0)
        return OptionSizingPlan(itemSize, gap)
    }

    fun setChoice(choice: Int) {
        if (isInvalidIndex(choice)) return
        // Only adds the highlight; earlier highlights on other items are not cleared.
        optionViews[choice].setFrameViewBgRes(Drawables.episode_shape_bg_choice_image_option_test)
    }

    fun setUserChoice(choice: Int) {
        userChoice = choice
    }

    /**
     * Changes isClickable only; the answer-state methods disable items through isEnabled, which
     * this does not undo.
     */
    fun setPictureOptionEnable(enable: Boolean) {
        for (itemView in optionViews) {
            itemView.isClickable = enable
        }
    }

    /**
     * Takes effect only at the next setPictureOptionItems, updateItemLayoutParams or measure pass.
     */
    fun setPictureOptionItemMargin(itemMargin: Int) {
        this.itemMargin = itemMargin
    }

    // Adds 8dp on each side of the given item size.
    fun setPictureOptionItemWidthAndHeight(originWidth: Int, originHeight: Int) {
        itemWidth = originWidth + DimensUtils.dpToPx(8f) * 2
        itemHeight = originHeight + DimensUtils.dpToPx(8f) * 2
        // Dropping the strip record stops the next setPictureOptionItems from subtracting a strip
        // from the newly set height.
        textStripHeight = 0
    }

    fun setPictureOptionItemWidthAndHeightOrigin(originWidth: Int, originHeight: Int) {
        itemWidth = originWidth
        itemHeight = originHeight
        textStripHeight = 0
    }

    /**
     * Highlights the choice and makes items clickable again 500ms later.
     */
    fun setTestingPassState(answerUserChoice: Int) {
        if (isInvalidIndex(answerUserChoice)) return
        setChoice(answerUserChoice)
        postDelayed({ setPictureOptionEnable(true) }, 500L)
    }

    /**
     * Works on any given view, not only one of the items, and turns clicks back on after 130ms.
     */
    fun setAnswerWrongState(view: View) {
        ViewAnimations.playWrongAnswerEffect(view)
        postDelayed({ setPictureOptionEnable(true) }, 130L)
    }

    /**
     * Marks the correct item with mask, frame and answer icon, then disables every item.
     */
    fun setAnswerCorrectState(correctUserChoice: Int) {
        if (isInvalidIndex(correctUserChoice)) return
        optionViews[correctUserChoice].setMaskViewBgRes(Drawables.episode_shape_bg_40)
        optionViews[correctUserChoice].setFrameViewBgRes(Colors.bg_024)
        optionViews[correctUserChoice].setAnswerImageVisibility(VISIBLE)
        for (itemView in optionViews) {
            itemView.isEnabled = false
        }
    }

    /**
     * Like setAnswerCorrectState, but with the newer frame and a caller-chosen icon, and no mask.
     */
    fun setAnswerCorrectStateNew(correctUserChoice: Int, correctImageRes: Int) {
        if (isInvalidIndex(correctUserChoice)) return
        optionViews[correctUserChoice].setFrameViewBgRes(Drawables.episode_shape_bg_choice_image_option_new)
        optionViews[correctUserChoice].setAnswerImageRes(correctImageRes)
        optionViews[correctUserChoice].setAnswerImageVisibility(VISIBLE)
        for (itemView in optionViews) {
            itemView.isEnabled = false
        }
    }

    /**
     * Both indices must be valid, or nothing is shown. A wrong answer gets the wrong icon and
     * frame, while the correct one is still revealed next to it.
     */
    fun setViewAnswerState(userAnswerIndex: Int, correctAnswerIndex: Int) {
        if (isInvalidIndex(userAnswerIndex) || isInvalidIndex(correctAnswerIndex)) return
        optionViews[correctAnswerIndex].setMaskViewBgRes(Drawables.episode_shape_bg_40)
        optionViews[correctAnswerIndex].setAnswerImageVisibility(VISIBLE)
        if (userAnswerIndex == correctAnswerIndex) {
            optionViews[correctAnswerIndex].setFrameViewBgRes(Drawables.episode_shape_bg_choice_image_option_test)
        } else if (userAnswerIndex in optionViews.indices) {
            optionViews[userAnswerIndex].setAnswerImageVisibility(VISIBLE)
            optionViews[userAnswerIndex].setAnswerImageRes(Drawables.episode_wrong_answer)
            optionViews[userAnswerIndex].setFrameViewBgRes(Drawables.episode_shape_bg_choice_image_wrong_answer)
            optionViews[correctAnswerIndex].setFrameViewBgRes(Colors.bg_024)
        }
    }

    /**
     * With no user answer, only the correct item is revealed, and the items stay enabled.
     */
    fun setUnitExamNoAnswerViewState(correctAnswerIndex: Int) {
        if (isInvalidIndex(correctAnswerIndex)) return
        optionViews[correctAnswerIndex].setMaskViewBgRes(Drawables.episode_shape_bg_40)
        optionViews[correctAnswerIndex].setAnswerImageVisibility(VISIBLE)
    }

    /**
     * Gives the video view to the chosen item, and only when supportVideo is set.
     */
    fun playVideoAnimation(videoAnimationView: VideoAnimationView, userChoice: Int) {
        if (isInvalidIndex(userChoice)) return
        if (supportVideo) {
            val itemView = optionViews[userChoice]
            itemView.initVideoAnim(videoAnimationView)
        }
    }

    /**
     * Only an explicit false selects the longer path, where 0-to-0 scale steps of 280ms and 240ms
     * act as delays before the pop, and the image bounce, mask bounce and Lottie effect also run.
     * Null or true pops the icon and container right away. All items are disabled at once, while
     * the animations are still playing.
     */
    fun playCorrectAnswerAnimation(position: Int, correctAnimView: LottieAnimationView?, isCorrectImageContainer: Boolean?) {
        if (isInvalidIndex(position)) return
        optionViews[position].setMaskViewBgRes(Drawables.episode_shape_bg_40)
        optionViews[position].setFrameViewBgRes(Colors.bg_024)
        optionViews[position].setCorrectAnswerImageVisibility(VISIBLE)
        run {
            val animatorSet = AnimatorSet()
            if (isCorrectImageContainer == false) {
                animatorSet.playSequentially(
                    LandscapePictureOptionItemView.createScaleAnimator(optionViews[position].findViewById(Ids.iv_correct), 0f, 0f, 280L),
                    LandscapePictureOptionItemView.createScaleAnimator(optionViews[position].findViewById(Ids.iv_correct), 0f, 1.1f, 200L),
                    LandscapePictureOptionItemView.createScaleAnimator(optionViews[position].findViewById(Ids.iv_correct), 1.1f, 1f, 280L)
                )
            } else {
                animatorSet.playSequentially(
                    LandscapePictureOptionItemView.createScaleAnimator(optionViews[position].findViewById(Ids.iv_correct), 0f, 1.1f, 200L),
                    LandscapePictureOptionItemView.createScaleAnimator(optionViews[position].findViewById(Ids.iv_correct), 1.1f, 1f, 280L)
                )
            }
            animatorSet.start()
        }
        run {
            val animatorSet = AnimatorSet()
            if (isCorrectImageContainer == false) {
                animatorSet.playSequentially(
                    LandscapePictureOptionItemView.createScaleAnimator(optionViews[position].findViewById(Ids.correct_image_container), 0f, 0f, 240L),
                    LandscapePictureOptionItemView.createScaleAnimator(optionViews[position].findViewById(Ids.correct_image_container), 0f, 1.1f, 200L),
                    LandscapePictureOptionItemView.createScaleAnimator(optionViews[position].findViewById(Ids.correct_image_container), 1.1f, 1f, 280L)
                )
            } else {
                animatorSet.playSequentially(
                    LandscapePictureOptionItemView.createScaleAnimator(optionViews[position].findViewById(Ids.correct_image_container), 0f, 1.1f, 200L),
                    LandscapePictureOptionItemView.createScaleAnimator(optionViews[position].findViewById(Ids.correct_image_container), 1.1f, 1f, 280L)
                )
            }
            animatorSet.start()
        }
        // The image shrinks to 0.843 and bounces back within 560ms, and the mask grows in over
        // 520ms; both run together with the delayed pops above.
        if (isCorrectImageContainer == false) {
            run {
                val animatorSet = AnimatorSet()
                animatorSet.playSequentially(
                    LandscapePictureOptionItemView.createScaleAnimator(optionViews[position].findViewById(Ids.image_container), 1f, 0.843f, 200L),
                    LandscapePictureOptionItemView.createScaleAnimator(optionViews[position].findViewById(Ids.image_container), 0.843f, 1.1f, 160L),
                    LandscapePictureOptionItemView.createScaleAnimator(optionViews[position].findViewById(Ids.image_container), 1.1f, 1f, 200L)
                )
                animatorSet.start()
            }
            run {
                val animatorSet = AnimatorSet()
                animatorSet.playSequentially(
                    LandscapePictureOptionItemView.createScaleAnimator(optionViews[position].findViewById(Ids.view_mask), 0f, 1f, 80L),
                    LandscapePictureOptionItemView.createScaleAnimator(optionViews[position].findViewById(Ids.view_mask), 1f, 0.94f, 120L),
                    LandscapePictureOptionItemView.createScaleAnimator(optionViews[position].findViewById(Ids.view_mask), 0.94f, 1.06f, 160L),
                    LandscapePictureOptionItemView.createScaleAnimator(optionViews[position].findViewById(Ids.view_mask), 1.06f, 1f, 160L)
                )
                animatorSet.start()
            }
            LottieUtils.playInContainer(optionViews[position].findViewById<FrameLayout>(Ids.image_container), correctAnimView)
        }
        for (itemView in optionViews) {
            itemView.isEnabled = false
        }
    }
}
