/*
 * Draws a difficulty badge with up to two labels, a Lexile value and a cloze difficulty value,
 * each drawn as an icon followed by text. setDifficultyInfo stores trimmed copies of both labels,
 * updates the two invisible child views used for clicks and accessibility, preloads the cloze
 * dialog image and requests a new layout. onMeasure builds a LayoutResult and stores it in
 * layoutResult; onLayout and onDraw only read it. PHONE stacks each label in its own pill, one
 * below the other. The other variants lay the labels out in one row, scaled by a factor that
 * fitHdRenderScale finds from labelConstraints and the width measure spec. Every layout pass sets
 * the size on the shared textPaint, so drawing uses the text size from the most recent layout
 * call.
 */
package com.zebra.android.ui.difficulty

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import com.zebra.android.common.base.YtkActivity
import com.zebra.android.ui.lexile.LexileDialog
import com.zebra.android.ui.lexile.LexileLabelInfo
import unnamed.ClickLogger
import unnamed.DialogUtils
import unnamed.DifficultyBadgeBackgroundDrawable
import unnamed.HdDifficultyBadgeLayoutConstraints
import unnamed.HdDifficultyBadgeLayoutResult
import unnamed.ImageRequest
import unnamed.LoggedExceptions
import unnamed.R
import unnamed.ZbImageLoader
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

/**
 * HD picture-book difficulty badge (Lexile + cloze difficulty).
 */
class DifficultyBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Label data for the cloze difficulty item. A dialog is shown, and the item made clickable,
     * only when both dialogMessage and dialogImageUrl are non-blank.
     */
    data class ClozeDifficultyLabelInfo(
        val value: String? = null,
        val dialogMessage: String? = null,
        val dialogImageUrl: String? = null
    )

    /**
     * text may be an ellipsized form of the input, and textWidth never exceeds maximumTextWidth.
     * naturalWidth is the width of one item on its own, with start and end padding included; only
     * the PHONE layout uses it.
     */
    data class ItemMeasurement(
        val text: CharSequence,
        val textWidth: Float,
        val maximumTextWidth: Float,
        val naturalWidth: Float
    )

    /**
     * Pixel size of the badge plus the layout of each item. A null item means that label is not
     * shown, and EMPTY stands for a badge with no labels.
     */
    internal data class LayoutResult(
        val width: Int,
        val height: Int,
        val lexile: ItemLayout?,
        val cdi: ItemLayout?
    ) {
        companion object {
            val EMPTY = LayoutResult(
                width = 0,
                height = 0,
                lexile = null,
                cdi = null
            )
        }
    }

    /**
     * All coordinates are in the view's own pixels. clickBounds become the bounds of the matching
     * child view in onLayout, and endX is the right edge of the item's text.
     */
    internal data class ItemLayout(
        val text: CharSequence,
        val iconBounds: RectF,
        val textX: Float,
        val textBaseline: Float,
        val clickBounds: RectF,
        val endX: Float
    ) {
        /**
         * layoutLabels first builds each item with click bounds that cover only its own icon and
         * text. It then replaces them so that the click regions split the whole badge between the
         * items.
         */
        fun withClickBounds(clickBounds: RectF): ItemLayout {
            return copy(clickBounds = clickBounds)
        }
    }

    /**
     * Pixel sizes for one variant. Each field is a dp value times the display density, further
     * multiplied by the render scale.
     */
    data class BadgeProfile(
        val height: Float,
        val contentTop: Float,
        val contentHeight: Float,
        val startPadding: Float,
        val endPadding: Float,
        val iconSize: Float,
        val iconTextGap: Float,
        val itemGap: Float,
        val textSize: Float
    ) {
        /**
         * Multiplies every field by the same factor, so proportions are kept. For example, a
         * height of 80 px at scale 0.75 becomes 60 px.
         */
        fun scaledBy(scale: Float): BadgeProfile {
            return BadgeProfile(
                height = height * scale,
                contentTop = contentTop * scale,
                contentHeight = contentHeight * scale,
                startPadding = startPadding * scale,
                endPadding = endPadding * scale,
                iconSize = iconSize * scale,
                iconTextGap = iconTextGap * scale,
                itemGap = itemGap * scale,
                textSize = textSize * scale
            )
        }

        companion object BadgeProfileFactory {
            /**
             * Converts fixed dp values to pixels. For example, PHONE at density 3 gives a height
             * of 54 px and a text size of 30 px. PHONE has no itemGap because its items are
             * stacked, not placed side by side.
             */
            fun create(
                variant: DifficultyBadgeVariant,
                density: Float
            ): BadgeProfile {
                return when (variant) {
                    DifficultyBadgeVariant.MISSION_LARGE -> BadgeProfile(
                        height = 40f * density,
                        contentTop = 7f * density,
                        contentHeight = 22f * density,
                        startPadding = 12f * density,
                        endPadding = 16f * density,
                        iconSize = 20f * density,
                        iconTextGap = 4f * density,
                        itemGap = 4f * density,
                        textSize = 16f * density
                    )
                    DifficultyBadgeVariant.MISSION_SMALL -> BadgeProfile(
                        height = 44f * density,
                        contentTop = 5f * density,
                        contentHeight = 20f * density,
                        startPadding = 8f * density,
                        endPadding = 18f * density,
                        iconSize = 16f * density,
                        iconTextGap = 4f * density,
                        itemGap = 4f * density,
                        textSize = 14f * density
                    )
                    DifficultyBadgeVariant.EPISODE_CHAPTER -> BadgeProfile(
                        height = 54f * density,
                        contentTop = 7f * density,
                        contentHeight = 22f * density,
                        startPadding = 8f * density,
                        endPadding = 24f * density,
                        iconSize = 22f * density,
                        iconTextGap = 4f * density,
                        itemGap = 4f * density,
                        textSize = 16f * density
                    )
                    DifficultyBadgeVariant.PHONE -> BadgeProfile(
                        height = 18f * density,
                        contentTop = 2f * density,
                        contentHeight = 14f * density,
                        startPadding = 4f * density,
                        endPadding = 6f * density,
                        iconSize = 12f * density,
                        iconTextGap = 2f * density,
                        itemGap = 0f,
                        textSize = 10f * density
                    )
                }
            }
        }
    }

    /**
     * Holds the trimmed copy built by setDifficultyInfo. It is null whenever the given value is
     * null or blank, so a non-null value is never empty.
     */
    var lexileInfo: LexileLabelInfo? = null
        private set

    var cdiInfo: ClozeDifficultyLabelInfo? = null
        private set

    /**
     * The click listener calls this through the property, so assigning a new lambda takes effect
     * without registering the listener again.
     */
    internal var cdiClickAction: () -> Unit = ::showCdiDialog

    internal var lexileClickAction: () -> Unit = ::showLexileDialog

    /**
     * Throws when the image loader has no instance. setDifficultyInfo catches the exception and
     * clears lastPreloadedCdiUrl, so the next call with the same URL tries again.
     */
    internal var cdiImagePreloader: (String) -> Unit = { imageUrl: String ->
        if (ZbImageLoader.instance == null) {
            throw LoggedExceptions.create(
                "ZbImageLoader",
                "ZbImageLoader is not initialization",
                "ZbImageLoader is not initialization"
            )
        }
        val request = ImageRequest.Builder<Drawable>()
        request.owner = null
        request.resourceClass = Drawable::class.java
        request.load(imageUrl).preload()
    }

    /**
     * The text as last laid out, which may be ellipsized. It is null before the first measure
     * pass, because layoutResult starts as EMPTY.
     */
    internal val renderedLexileText: String?
        get() = layoutResult.lexile?.text?.toString()

    internal val renderedCdiText: String?
        get() = layoutResult.cdi?.text?.toString()

    /**
     * Fill for the PHONE pills only. The other variants draw backgroundDrawable instead.
     */
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xF2FFFFFF.toInt()
        style = Paint.Style.FILL
    }
    /**
     * The path and shape objects below are reused by drawPill, onDraw and drawItem, so drawing
     * does not allocate new shapes on each frame.
     */
    private val arcPath = Path()
    private val arcBounds = RectF()
    private val backgroundBounds = Rect()
    private val iconBounds = Rect()

    /**
     * No text size is set here. layoutLabels and the PHONE branch of onMeasure set it before
     * measuring, and onDraw draws with whatever size was set last.
     */
    internal val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xB3000000.toInt()
        typeface = Typeface.create("sans-serif", Typeface.BOLD)
    }
    /**
     * These drawables may be null; drawItem then draws only the text. The PHONE variant uses
     * cdiPhoneIcon in place of cdiIcon.
     */
    private val lexileIcon = AppCompatResources.getDrawable(context, R.drawable.lexile_icon)
    private val cdiPhoneIcon = AppCompatResources.getDrawable(context, R.drawable.ic_cloze_difficulty_phone)
    private val cdiIcon = AppCompatResources.getDrawable(context, R.drawable.ic_cloze_difficulty)
    /**
     * Invisible child view placed over the Lexile click region in onLayout. It carries that
     * label's click listener, focus and content description. onMeasure measures it to an exact
     * size, so the 0×0 layout params are never used for its size.
     */
    private val lexileView = View(getContext()).apply {
        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        layoutParams = LayoutParams(0, 0)
    }
    private val cdiView = View(getContext()).apply {
        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        layoutParams = LayoutParams(0, 0)
    }

    /**
     * Written only by onMeasure. onLayout, onDraw and the rendered*Text getters read whatever the
     * latest measure pass produced.
     */
    private var layoutResult = LayoutResult.EMPTY
    /**
     * Replaced by applyConstraints and read by fitHdRenderScale on each measure pass, so it also
     * governs later layouts.
     */
    private var labelConstraints = HdDifficultyBadgeLayoutConstraints()
    /**
     * Updated by applyConstraints and by non-PHONE measure passes. The PHONE branch leaves it
     * unchanged.
     */
    internal var effectiveHdRenderScale = 1f
        private set
    /**
     * URL of the last image passed to the preloader, so repeated setDifficultyInfo calls with the
     * same URL do not preload it again.
     */
    private var lastPreloadedCdiUrl: String? = null

    /**
     * Read from the XML attribute. It falls back to PHONE when the attribute is missing or its
     * integer matches no entry.
     */
    var variant: DifficultyBadgeVariant = getContext().obtainStyledAttributes(
        attrs,
        R.styleable.DifficultyBadgeView,
        defStyleAttr,
        0
    ).let { array ->
        try {
            val value = array.getInt(
                R.styleable.DifficultyBadgeView_difficultyBadgeVariant,
                DifficultyBadgeVariant.PHONE.attributeValue
            )
            DifficultyBadgeVariant.entries.firstOrNull { it.attributeValue == value }
                ?: DifficultyBadgeVariant.PHONE
        } finally {
            array.recycle()
        }
    }
        set(value) {
            // Setting the same variant again returns here, with no relayout.
            if (field == value) return
            field = value
            val drawable = backgroundDrawable
            // Gives the drawable the new variant and reapplies its current bounds, so its geometry
            // is rebuilt before it redraws.
            if (drawable.variant != value) {
                drawable.variant = value
                drawable.applyBounds(drawable.bounds)
                drawable.invalidateSelf()
            }
            requestLayout()
            invalidate()
        }

    /**
     * Declared after variant because Kotlin runs property initializers in declaration order, and
     * this one reads variant.
     */
    private val backgroundDrawable = DifficultyBadgeBackgroundDrawable(variant)

    /**
     * ViewGroups skip onDraw by default, and the badge paints itself, so drawing is turned on
     * here. Both child views are added and wired to the current click actions.
     */
    init {
        setWillNotDraw(false)
        clipChildren = false
        addView(lexileView)
        addView(cdiView)
        lexileView.setOnClickListener { lexileClickAction() }
        cdiView.setOnClickListener { cdiClickAction() }
    }

    /**
     * Does nothing unless cdiInfo is set, both dialog fields are non-blank and the context is a
     * YtkActivity. The message and image URL are passed to the dialog as keyed arguments.
     */
    private fun showCdiDialog() {
        val info = cdiInfo ?: return
        info
            .takeIf {
                it.dialogMessage.isNullOrBlank().not() && it.dialogImageUrl.isNullOrBlank().not()
            }
            ?.let {
                val activity = context as? YtkActivity ?: return
                DialogUtils.showDialog(
                    activity,
                    ClozeDifficultyDialog::class.java,
                    "cloze_difficulty_message" to (it.dialogMessage ?: ""),
                    "cloze_difficulty_image_url" to (it.dialogImageUrl ?: "")
                )
            }
    }

    /**
     * Logs the click with the label's source page, then opens the dialog. Null dialog fields are
     * passed as empty strings.
     */
    private fun showLexileDialog() {
        val info = lexileInfo ?: return
        val activity = context as? YtkActivity ?: return
        ClickLogger.logFrogEvent("/click/PictureBookLexile/tag", "page" to info.from?.value)
        DialogUtils.showDialog(
            activity,
            LexileDialog::class.java,
            "param_message" to (info.dialogMessage ?: ""),
            "param_image_url" to (info.dialogImageUrl ?: "")
        )
    }

    /**
     * Checks the constraints: the scale must be positive, each width limit must be positive if
     * given, and at most one of the two limits may be set. The scale is then fitted with no
     * measure-spec width, so only the constraint limits apply, and metrics at that scale are
     * returned. The next onMeasure fits the scale again with its own width.
     */
    fun applyConstraints(constraints: HdDifficultyBadgeLayoutConstraints): HdDifficultyBadgeLayoutResult {
        require(constraints.preferredScale > 0f) { "preferredScale must be greater than zero" }
        require(constraints.availableWidthPx == null || constraints.availableWidthPx > 0) {
            "availableWidthPx must be greater than zero"
        }
        require(constraints.maximumContentEndPx == null || constraints.maximumContentEndPx > 0f) {
            "maximumContentEndPx must be greater than zero"
        }
        require(constraints.availableWidthPx == null || constraints.maximumContentEndPx == null) {
            "availableWidthPx and maximumContentEndPx are mutually exclusive"
        }

        labelConstraints = constraints
        effectiveHdRenderScale = fitHdRenderScale(availableWidthPx = null)
        requestLayout()
        invalidate()
        return buildMetrics(effectiveHdRenderScale)
    }

    /**
     * Returns the preferred scale when the content fits, otherwise binary-searches
     * the largest scale whose content stays within the width budget.
     */
    private fun fitHdRenderScale(availableWidthPx: Int?): Float {
        // The content-end limit falls back to availableWidthPx when it is not set.
        val constraints = labelConstraints
        val effectiveMaximumContentEnd = constraints.maximumContentEndPx
            ?: constraints.availableWidthPx?.toFloat()
        // When both a constraint limit and a measure-spec width are present, the smaller one wins;
        // for example, a limit of 300 px with a spec of 250 px gives 250 px. With neither, no
        // fitting is done.
        val maximumWidth = when {
            effectiveMaximumContentEnd != null && availableWidthPx != null ->
                min(effectiveMaximumContentEnd, availableWidthPx.toFloat())
            effectiveMaximumContentEnd != null -> effectiveMaximumContentEnd
            availableWidthPx != null -> availableWidthPx.toFloat()
            else -> return constraints.preferredScale
        }
        // PHONE ignores every width limit and always uses the preferred scale.
        if (variant == DifficultyBadgeVariant.PHONE) return constraints.preferredScale
        // When the content fits at the preferred scale, no search is run.
        if (measureContentEnd(this, constraints, constraints.preferredScale) <= maximumWidth) {
            return constraints.preferredScale
        }

        // Bisection over the range from 0 to the preferred scale. After 24 halvings the interval
        // is the preferred scale divided by 2^24 wide, and best is always a scale that was
        // measured to fit.
        var lower = 0f
        var upper = constraints.preferredScale
        var best: Float? = null
        // For a content-end limit, the target is lowered by 0.01 px, clamped at zero, so the
        // chosen scale stays strictly inside the limit.
        val searchWidth = if (constraints.maximumContentEndPx != null) {
            max(maximumWidth - FLOAT_EPSILON, 0f)
        } else {
            maximumWidth
        }
        repeat(SEARCH_ITERATIONS) {
            val candidate = (lower + upper) / 2f
            if (measureContentEnd(this, constraints, candidate) <= searchWidth) {
                best = candidate
                lower = candidate
            } else {
                upper = candidate
            }
        }
        // When no candidate fits, the scale is 0, which gives a profile where every size is zero.
        return best ?: 0f
    }

    /**
     * The label layout uses the actual values, while wideLayout uses the widest sample strings.
     * Both sample strings are non-empty, so wideLayout always contains both items.
     */
    internal fun buildMetrics(scale: Float): HdDifficultyBadgeLayoutResult {
        val profile = BadgeProfile.create(variant, resources.displayMetrics.density).scaledBy(scale)
        // Rounded up so that a fractional height is never cut off; for example, 37.5 px becomes
        // 38.
        val groupHeight = ceil(profile.height.toDouble()).toInt()
        val layout = layoutLabels(
            profile = profile,
            lexileText = lexileInfo?.value,
            cdiText = cdiInfo?.value
        )
        val wideLayout = layoutLabels(
            profile = BadgeProfile.create(variant, resources.displayMetrics.density).scaledBy(scale),
            lexileText = LABEL_MACRO_WIDTH_SAMPLE,
            cdiText = CDI_MACRO_WIDTH_SAMPLE
        )
        // MISSION_LARGE gives 85% of the group height; for example, a group height of 80 gives 68.
        // The other variants use the group height itself.
        val availableWidthPx = when (variant) {
            DifficultyBadgeVariant.MISSION_LARGE -> groupHeight * 0.85f
            DifficultyBadgeVariant.MISSION_SMALL,
            DifficultyBadgeVariant.EPISODE_CHAPTER,
            DifficultyBadgeVariant.PHONE -> groupHeight.toFloat()
        }
        // (render scale, label width budget, label content end, widest-sample content end,
        // group height, widest-sample group width)
        return HdDifficultyBadgeLayoutResult(
            scale,
            availableWidthPx,
            layout.cdi?.endX ?: layout.lexile?.endX ?: 0f,
            wideLayout.cdi?.endX ?: 0f,
            groupHeight,
            wideLayout.width
        )
    }

    /**
     * The text size is set first because measureItem and createItemLayout both read textPaint.
     */
    private fun layoutLabels(
        profile: BadgeProfile,
        lexileText: String?,
        cdiText: String?
    ): LayoutResult {
        textPaint.textSize = profile.textSize
        val lexileMeasurement = lexileText?.let { text -> measureItem(profile, text, LEXILE_DIGIT_WIDTH_SAMPLE) }
        val cdiMeasurement = cdiText?.let { text -> measureItem(profile, text, CDI_DIGIT_WIDTH_SAMPLE) }
        if (lexileMeasurement == null && cdiMeasurement == null) {
            return LayoutResult.EMPTY
        }
        // For MISSION_LARGE, the start padding is kept at no less than 12 dp without scaling. For
        // example, at density 2 and scale 0.5 the scaled padding is 12 px, so 24 px is used.
        var x = if (variant == DifficultyBadgeVariant.MISSION_LARGE) {
            profile.startPadding.coerceAtLeast(12f * resources.displayMetrics.density)
        } else {
            profile.startPadding
        }
        // x moves to each item's text end, so the Cloze item starts right after the Lexile item.
        val lexileLayout = lexileMeasurement?.let { measurement ->
            createItemLayout(measurement, profile, x).also { x = it.endX }
        }
        // The item gap is added only when both items are present.
        if (lexileLayout != null && cdiMeasurement != null) {
            x += profile.itemGap
        }
        val cdiLayout = cdiMeasurement?.let { measurement ->
            createItemLayout(measurement, profile, x).also { x = it.endX }
        }
        x += profile.endPadding

        // MISSION_SMALL takes the larger of the actual width and a width built from each item's
        // maximum text width. The badge width therefore does not change as the digits change.
        val width = if (variant == DifficultyBadgeVariant.MISSION_SMALL) {
            var naturalWidth = profile.startPadding
            if (lexileMeasurement != null) {
                naturalWidth += profile.iconSize + profile.iconTextGap + lexileMeasurement.maximumTextWidth
            }
            if (lexileMeasurement != null && cdiMeasurement != null) {
                naturalWidth += profile.itemGap
            }
            if (cdiMeasurement != null) {
                naturalWidth += profile.iconSize + profile.iconTextGap + cdiMeasurement.maximumTextWidth
            }
            naturalWidth += profile.endPadding
            ceil(max(x, naturalWidth).toDouble()).toInt()
        } else {
            ceil(x.toDouble()).toInt()
        }
        val height = ceil(profile.height.toDouble()).toInt()

        // A single item gets the whole badge as its click region. With two items, the regions meet
        // halfway between the Lexile text end and the Cloze icon; for example, 100 and 108 give a
        // divider at 104.
        val lexileWithClick: ItemLayout? = when {
            lexileLayout == null -> null
            cdiLayout == null -> lexileLayout.withClickBounds(
                RectF(0f, 0f, width.toFloat(), height.toFloat())
            )
            else -> {
                val divider = (lexileLayout.endX + cdiLayout.iconBounds.left) / 2f
                lexileLayout.withClickBounds(RectF(0f, 0f, divider, height.toFloat()))
            }
        }

        val cdiWithClick: ItemLayout? = when {
            cdiLayout == null -> null
            lexileLayout == null -> cdiLayout.withClickBounds(
                RectF(0f, 0f, width.toFloat(), height.toFloat())
            )
            else -> {
                val divider = (lexileLayout.endX + cdiLayout.iconBounds.left) / 2f
                cdiLayout.withClickBounds(RectF(divider, 0f, width.toFloat(), height.toFloat()))
            }
        }

        return LayoutResult(width = width, height = height, lexile = lexileWithClick, cdi = cdiWithClick)
    }

    /**
     * The sample's leading digits become the prefix: "1200L" has 4 digits and the suffix "L", and
     * "999C" has 3 digits and the suffix "C". A sample made only of digits is all prefix.
     */
    private fun measureItem(
        profile: BadgeProfile,
        text: String,
        digitWidthSample: String
    ): ItemMeasurement {
        val prefixLength = digitWidthSample.indexOfFirst { !it.isDigit() }
            .takeIf { it >= 0 }
            ?: digitWidthSample.length
        val prefix = digitWidthSample.take(prefixLength)
        val suffix = digitWidthSample.drop(prefixLength)
        // The widest of the ten digits is used, so any number with that many digits fits the
        // budget.
        val maximumDigitWidth = ('0'..'9').maxOf { digit ->
            textPaint.measureText(digit.toString())
        }
        // For example, with the widest digit 10 px wide, "1200L" allows 40 px plus the width of
        // "L".
        val maximumTextWidth = maximumDigitWidth * prefix.length + textPaint.measureText(suffix)
        // The 0.01 px tolerance keeps text whose width equals the budget, up to rounding, from
        // being ellipsized.
        val displayText = if (textPaint.measureText(text) <= maximumTextWidth + FLOAT_EPSILON) {
            text
        } else {
            TextUtils.ellipsize(text, textPaint, maximumTextWidth, TextUtils.TruncateAt.END)
        }
        // Capped at the budget, so an ellipsized result never reports a larger width than the
        // budget.
        val fittedTextWidth = minOf(
            textPaint.measureText(displayText.toString()),
            maximumTextWidth
        )
        val naturalWidth = profile.startPadding + profile.iconSize + profile.iconTextGap + fittedTextWidth + profile.endPadding
        return ItemMeasurement(
            text = displayText,
            textWidth = fittedTextWidth,
            maximumTextWidth = maximumTextWidth,
            naturalWidth = naturalWidth
        )
    }

    private fun createItemLayout(
        item: ItemMeasurement,
        profile: BadgeProfile,
        x: Float
    ): ItemLayout {
        // Centers the icon in the content band. For example, MISSION_LARGE at density 1 gives a
        // top of 7 + (22 - 20) / 2 = 8.
        val top = profile.contentTop + (profile.contentHeight - profile.iconSize) / 2f
        val icon = RectF(x, top, x + profile.iconSize, top + profile.iconSize)
        val textX = icon.right + profile.iconTextGap
        val endX = textX + item.textWidth
        val metrics = textPaint.fontMetrics
        // Centers the font box, from top to bottom, in the content band. metrics.top is negative,
        // so subtracting it moves from the box's top edge down to the baseline.
        val textBaseline = profile.contentTop +
            (profile.contentHeight - metrics.bottom + metrics.top) / 2f -
            metrics.top
        return ItemLayout(
            text = item.text,
            iconBounds = icon,
            textX = textX,
            textBaseline = textBaseline,
            clickBounds = RectF(x, 0f, endX, profile.height),
            endX = endX
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // PHONE builds the same sizes as the factory's PHONE profile, with no scaling, and stacks
        // the items: Cloze on top, Lexile below.
        val measuredLayout = if (variant == DifficultyBadgeVariant.PHONE) {
            val density = resources.displayMetrics.density
            val height = 18f * density
            val contentTop = 2f * density
            val contentHeight = 14f * density
            val profile = BadgeProfile(
                height = height,
                contentTop = contentTop,
                contentHeight = contentHeight,
                startPadding = 4f * density,
                endPadding = 6f * density,
                iconSize = 12f * density,
                iconTextGap = 2f * density,
                itemGap = 0f,
                textSize = 10f * density
            )
            textPaint.textSize = profile.textSize
            val cdiMeasurement = cdiInfo?.let { info -> measureItem(profile, info.value ?: "", CDI_DIGIT_WIDTH_SAMPLE) }
            val lexileMeasurement = lexileInfo?.let { info -> measureItem(profile, info.value ?: "", LEXILE_DIGIT_WIDTH_SAMPLE) }
            // Both rows share the wider natural width, with the fraction dropped.
            val width = max(
                cdiMeasurement?.naturalWidth ?: 0f,
                lexileMeasurement?.naturalWidth ?: 0f
            ).toInt()
            var currentTop = 0f
            val cdiLayout = cdiMeasurement?.let { measurement ->
                createCenteredItemLayout(
                    item = measurement,
                    profile = profile,
                    width = width,
                    top = currentTop
                )
            }
            if (cdiLayout != null) {
                // The row after the Cloze pill starts 2 dp below it when a Lexile row follows, and
                // 6 dp below otherwise. For example, at density 2 with both rows, the Lexile row
                // starts at 36 + 4 = 40 and the total height becomes 40 + 12 + 36 = 88.
                currentTop += height + (if (lexileMeasurement != null) 2 else 6) * density
            }
            val lexileLayout = lexileMeasurement?.let { measurement ->
                createCenteredItemLayout(
                    item = measurement,
                    profile = profile,
                    width = width,
                    top = currentTop
                )
            }
            if (lexileLayout != null) {
                currentTop += profile.endPadding + height
            }
            LayoutResult(
                width = width,
                height = currentTop.toInt(),
                lexile = lexileLayout,
                cdi = cdiLayout
            )
        } else {
            // Only MISSION_SMALL with a positive AT_MOST or EXACTLY width passes the spec width to
            // the fitting. The other variants are limited by labelConstraints alone.
            val widthBudgetPx = if (variant == DifficultyBadgeVariant.MISSION_SMALL &&
                (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST ||
                    MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY)
            ) {
                MeasureSpec.getSize(widthMeasureSpec).takeIf { it > 0 }
            } else {
                null
            }
            effectiveHdRenderScale = fitHdRenderScale(widthBudgetPx)
            layoutLabels(
                profile = BadgeProfile.create(variant, resources.displayMetrics.density)
                    .scaledBy(effectiveHdRenderScale),
                lexileText = lexileInfo?.value,
                cdiText = cdiInfo?.value
            )
        }
        // Stored before the measured size is set. resolveSize may give a size that differs from
        // the layout, but items are still drawn at the layout's coordinates.
        layoutResult = measuredLayout
        setMeasuredDimension(
            resolveSize(measuredLayout.width, widthMeasureSpec),
            resolveSize(measuredLayout.height, heightMeasureSpec)
        )
        // Each child is measured exactly to its click region, with fractions dropped, or to zero
        // when its label is absent.
        val lexileBounds = layoutResult.lexile?.clickBounds
        lexileView.measure(
            MeasureSpec.makeMeasureSpec(lexileBounds?.width()?.toInt() ?: 0, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(lexileBounds?.height()?.toInt() ?: 0, MeasureSpec.EXACTLY)
        )
        val cdiBounds = layoutResult.cdi?.clickBounds
        cdiView.measure(
            MeasureSpec.makeMeasureSpec(cdiBounds?.width()?.toInt() ?: 0, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(cdiBounds?.height()?.toInt() ?: 0, MeasureSpec.EXACTLY)
        )
    }

    /**
     * PHONE rows center the icon and text in the full pill height, offset by the row's top. Each
     * row's click region and endX span the full shared width.
     */
    private fun createCenteredItemLayout(
        item: ItemMeasurement,
        profile: BadgeProfile,
        width: Int,
        top: Float
    ): ItemLayout {
        val iconTop = top + (profile.height - profile.iconSize) / 2f
        val icon = RectF(
            profile.startPadding,
            iconTop,
            profile.startPadding + profile.iconSize,
            iconTop + profile.iconSize
        )
        val metrics = textPaint.fontMetrics
        val textBaseline = top +
            (profile.height - metrics.bottom + metrics.top) / 2f -
            metrics.top

        return ItemLayout(
            text = item.text,
            iconBounds = icon,
            textX = icon.right + profile.iconTextGap,
            textBaseline = textBaseline,
            clickBounds = RectF(0f, top, width.toFloat(), top + profile.height),
            endX = width.toFloat()
        )
    }

    /**
     * Each child is placed over its click region with the coordinates truncated. An absent label
     * gets a zero-size child, so it catches no touches.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val lexileBounds = layoutResult.lexile?.clickBounds
        if (lexileBounds == null) {
            lexileView.layout(0, 0, 0, 0)
        } else {
            lexileView.layout(
                lexileBounds.left.toInt(),
                lexileBounds.top.toInt(),
                lexileBounds.right.toInt(),
                lexileBounds.bottom.toInt()
            )
        }
        val cdiBounds = layoutResult.cdi?.clickBounds
        if (cdiBounds == null) {
            cdiView.layout(0, 0, 0, 0)
        } else {
            cdiView.layout(
                cdiBounds.left.toInt(),
                cdiBounds.top.toInt(),
                cdiBounds.right.toInt(),
                cdiBounds.bottom.toInt()
            )
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn when no label is present.
        if (layoutResult.lexile == null && layoutResult.cdi == null) return

        // PHONE draws one pill behind each row. The other variants stretch the background drawable
        // over the view's actual size, and the items are drawn after the backgrounds so that they
        // sit on top.
        if (variant == DifficultyBadgeVariant.PHONE) {
            layoutResult.cdi?.clickBounds?.let { drawPill(canvas, it) }
            layoutResult.lexile?.clickBounds?.let { drawPill(canvas, it) }
        } else {
            backgroundBounds.set(0, 0, width, height)
            backgroundDrawable.also { drawable ->
                drawable.setBounds(backgroundBounds)
                drawable.draw(canvas)
            }
        }

        layoutResult.lexile?.let { drawItem(canvas, it, lexileIcon) }
        layoutResult.cdi?.let { drawItem(canvas, it, if (variant == DifficultyBadgeVariant.PHONE) cdiPhoneIcon else cdiIcon) }
    }

    private fun drawPill(canvas: Canvas, bounds: RectF) {
        // The left side is square and the right end is a half circle. For example, bounds 0..60 ×
        // 0..36 give a radius of 18 and an arc box from 24 to 60, and the top edge runs to x = 42.
        val radius = bounds.height() / 2f
        arcBounds.set(
            bounds.right - radius * 2f,
            bounds.top,
            bounds.right,
            bounds.bottom
        )
        arcPath.reset()
        arcPath.moveTo(bounds.left, bounds.top)
        arcPath.lineTo(arcBounds.centerX(), bounds.top)
        // Sweeps 180° clockwise from the top of the arc box, through its right side, to its
        // bottom.
        arcPath.arcTo(arcBounds, -90f, 180f)
        arcPath.lineTo(bounds.left, bounds.bottom)
        arcPath.close()
        canvas.drawPath(arcPath, backgroundPaint)
    }

    private fun drawItem(canvas: Canvas, item: ItemLayout, icon: Drawable?) {
        // Drawable bounds need whole numbers, so the float icon box is truncated.
        iconBounds.set(
            item.iconBounds.left.toInt(),
            item.iconBounds.top.toInt(),
            item.iconBounds.right.toInt(),
            item.iconBounds.bottom.toInt()
        )
        icon?.bounds = iconBounds
        icon?.draw(canvas)
        canvas.drawText(item.text.toString(), item.textX, item.textBaseline, textPaint)
    }

    fun setDifficultyInfo(
        lexileInfo: LexileLabelInfo?,
        cdiInfo: ClozeDifficultyLabelInfo?
    ) {
        // The value is trimmed, and a blank value counts as no label. The stored copy keeps the
        // trimmed value with the original dialog fields.
        val rawLexile = lexileInfo?.value?.trim()?.toString()?.takeIf { it.isNotEmpty() }
        this.lexileInfo = rawLexile?.let { value ->
            LexileLabelInfo(
                value = value,
                dialogMessage = lexileInfo?.dialogMessage,
                dialogImageUrl = lexileInfo?.dialogImageUrl,
                from = lexileInfo?.from
            )
        }
        val normalized = cdiInfo?.value?.trim()?.toString()?.takeIf { it.isNotEmpty() }
        this.cdiInfo = normalized?.let {
            ClozeDifficultyLabelInfo(
                value = it,
                dialogMessage = cdiInfo?.dialogMessage,
                dialogImageUrl = cdiInfo?.dialogImageUrl
            )
        }
        // The whole badge is GONE when neither label is present.
        visibility = if (this.lexileInfo == null && this.cdiInfo == null) GONE else VISIBLE
        // The Lexile child is clickable whenever its label is shown. The Cloze child below is
        // clickable only when its dialog can open.
        lexileView.visibility = if (this.lexileInfo == null) GONE else VISIBLE
        lexileView.isClickable = this.lexileInfo != null
        lexileView.isFocusable = this.lexileInfo != null
        lexileView.contentDescription = this.lexileInfo?.value?.let { label ->
            context.getString(R.string.lexile_accessibility, label)
        }

        val hasCdiDialog = this.cdiInfo?.dialogMessage.isNullOrBlank().not() &&
            this.cdiInfo?.dialogImageUrl.isNullOrBlank().not()
        cdiView.visibility = if (this.cdiInfo == null) GONE else VISIBLE
        cdiView.isClickable = hasCdiDialog
        cdiView.isFocusable = hasCdiDialog
        cdiView.contentDescription = this.cdiInfo?.value?.let { label ->
            context.getString(R.string.cloze_difficulty_accessibility, label)
        }

        // An image is preloaded only when the dialog could show it. The same URL is skipped on
        // later calls, and a null URL clears the record. A failed preload clears it too, so a
        // later call retries.
        val imageUrl = this.cdiInfo
            ?.takeIf { it.dialogMessage.isNullOrBlank().not() && it.dialogImageUrl.isNullOrBlank().not() }
            ?.dialogImageUrl
        if (imageUrl == null) {
            lastPreloadedCdiUrl = null
        } else if (lastPreloadedCdiUrl != imageUrl) {
            lastPreloadedCdiUrl = imageUrl
            try {
                cdiImagePreloader(imageUrl)
            } catch (e: Exception) {
                lastPreloadedCdiUrl = null
            }
        }
        requestLayout()
        invalidate()
    }

    companion object {
        /**
         * The two digit samples set each label's text width budget in measureItem. The two width
         * samples stand in for the widest labels in buildMetrics and in MISSION_SMALL fitting.
         */
        private const val LEXILE_DIGIT_WIDTH_SAMPLE = "1200L"
        private const val CDI_DIGIT_WIDTH_SAMPLE = "999C"
        private const val LABEL_MACRO_WIDTH_SAMPLE = "1200L"
        private const val CDI_MACRO_WIDTH_SAMPLE = "999C"
        /**
         * The number of bisection steps in fitHdRenderScale.
         */
        private const val SEARCH_ITERATIONS = 24
        /**
         * A tolerance in pixels used when comparing widths against limits.
         */
        private const val FLOAT_EPSILON = 0.01f

        /**
         * Lays out labels at the given scale, which also sets textPaint's text size. MISSION_SMALL
         * measures the sample strings, so its scale does not depend on the actual text; the other
         * variants measure the current values.
         */
        private fun measureContentEnd(
            view: DifficultyBadgeView,
            constraints: HdDifficultyBadgeLayoutConstraints,
            scale: Float
        ): Float {
            val profile = BadgeProfile.create(view.variant, view.resources.displayMetrics.density).scaledBy(scale)
            val layout = when (view.variant) {
                DifficultyBadgeVariant.MISSION_SMALL -> view.layoutLabels(
                    profile = profile,
                    lexileText = LABEL_MACRO_WIDTH_SAMPLE,
                    cdiText = CDI_MACRO_WIDTH_SAMPLE
                )
                else -> view.layoutLabels(
                    profile = profile,
                    lexileText = view.lexileInfo?.value,
                    cdiText = view.cdiInfo?.value
                )
            }
            val rawContentEnd = layout.cdi?.endX ?: layout.lexile?.endX ?: 0f
            // Without a content-end limit, the full badge width, padding included, is compared
            // against the limit. With one, the end of the last item's text is compared instead.
            return if (constraints.maximumContentEndPx == null) {
                layout.width.toFloat()
            } else {
                rawContentEnd
            }
        }
    }
}
