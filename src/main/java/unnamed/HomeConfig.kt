package unnamed

import android.graphics.Typeface

/**
 * The home screen's card sizes, chosen once from the mission list's width after its first layout
 * (RecyclerLayoutInitializer): [SmallCardLayoutStyle] under 1180dp, [LargeCardLayoutStyle] from 1180dp
 * on. Sizes are px, text sizes sp.
 */
object HomeConfig {
    @JvmField
    var initLayoutConfig: Boolean = false

    @JvmField
    var layoutConfig: SmallCardLayoutStyle = SmallCardLayoutStyle()

    @JvmField
    val dp4: Int = DimensUtils.dp(4)

    /** Size of the exam card's status icon: the "starting soon" bell and the in-class animation. */
    @JvmStatic
    val readyPlaceholder: Int
        get() = DimensUtils.dp(layoutConfig.readyIconDp)

    @JvmStatic
    fun titleFont(): Typeface = Typeface.DEFAULT_BOLD

    @JvmStatic
    fun titleTextSize(): Float = layoutConfig.titleTextSize

    @JvmStatic
    fun tagTextSize(): Float = layoutConfig.tagTextSize

    @JvmStatic
    fun timeTextSize(): Float = layoutConfig.timeTextSize

    @JvmStatic
    fun timeInfoContainerSize(): Int = DimensUtils.dp(layoutConfig.timeInfoHeightDp)

    @JvmStatic
    fun titleLayoutSize(): Int = DimensUtils.dp(layoutConfig.titleHeightDp)

    @JvmStatic
    fun cardWidth(): Int = DimensUtils.dp(layoutConfig.cardWidthDp)

    @JvmStatic
    fun cardPadding(): Int = DimensUtils.dp(layoutConfig.cardPaddingDp)

    @JvmStatic
    fun cardCornerRadius(): Int = DimensUtils.dp(layoutConfig.cardCornerDp)

    @JvmStatic
    fun coverSize(): Int = DimensUtils.dp(layoutConfig.coverHeightDp)

    @JvmStatic
    fun coverCornerRadius(): Int = DimensUtils.dp(layoutConfig.coverCornerDp)

    /** The difficulty badge's and the finished mark's scale on a today card. */
    @JvmStatic
    fun badgePreferredScale(): Float = layoutConfig.badgeScale

    @JvmStatic
    fun finishedPreferredScale(): Float = layoutConfig.finishedScale
}

/** The small cards, for lists narrower than 1180dp. */
open class SmallCardLayoutStyle {
    open val titleTextSize: Float = 14f
    open val tagTextSize: Float = 18f
    open val timeTextSize: Float = 12f
    open val timeInfoHeightDp: Int = 24
    open val titleHeightDp: Int = 40
    open val cardWidthDp: Int = 160
    open val cardPaddingDp: Int = 8
    open val cardCornerDp: Int = 12
    open val coverHeightDp: Int = 90
    open val coverCornerDp: Int = 8
    open val badgeScale: Float = 1f
    open val finishedScale: Float = 1f
    open val readyIconDp: Int = 20
}

/** The large cards, for lists 1180dp wide or more. */
class LargeCardLayoutStyle : SmallCardLayoutStyle() {
    override val titleTextSize: Float = 16f
    override val tagTextSize: Float = 20f
    override val timeTextSize: Float = 14f
    override val timeInfoHeightDp: Int = 28
    override val titleHeightDp: Int = 48
    override val cardWidthDp: Int = 200
    override val cardPaddingDp: Int = 10
    override val cardCornerDp: Int = 16
    override val coverHeightDp: Int = 112
    override val coverCornerDp: Int = 12
    override val badgeScale: Float = 1.2f
    override val finishedScale: Float = 1.2f
    override val readyIconDp: Int = 24
}
