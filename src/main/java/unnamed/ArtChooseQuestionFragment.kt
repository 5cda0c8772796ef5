/*
 * Builds the horizontal image-choice options for an art quiz question. The layout and item spacing
 * are picked for tablet or phone once, when the fragment is constructed. Every card's size comes
 * from the first item's image aspect ratio. The card starts as a square (292dp on tablet, 195dp on
 * phone), its shorter side is shrunk to the image ratio, and 12dp is then added to each side.
 */
package unnamed

import com.zebra.android.common.util.DisplayUtils
import galrinia.art.BaseArtQuestionFragment
import galrinia.art.view.HorizontalArtChooseOptionsView
import galrinia.quality.ArtChooseQuestionContent

class ArtChooseQuestionFragment : BaseArtQuestionFragment<ArtChooseQuestionContent, HorizontalArtChooseOptionsView>() {
    /**
     * On tablet the margin is 2.2% of screenWidth, read at construction. On phone it is a fixed
     * 8dp.
     */
    private val optionAdapter = ArtOptionsAdapter(
            itemMargin= if (DisplayUtils.isTablet()) (screenWidth.toFloat() * 0.022f).toInt() else DensityUtils.dp2px(8),
            padding= ArtOptionBinder(0)
        )
    private val layoutId = if (DisplayUtils.isTablet()) R.layout.art_episode_quiz_horizontal_question_layout_hd else R.layout.art_episode_quiz_horizontal_question_layout

    override fun optionsAdapter(): ArtOptionsAdapter {
        return optionAdapter
    }

    override fun getLayout(): Int {
        return layoutId
    }

    override fun buildOptionsData(indexes: IntArray): ArtOptionsData {
        // Each index selects an item of the question content. If the content or its items are
        // null, both the image path and the correct flag of the card are null.
        val cards = indexes.map {
            ArtOptionCard(
                imagePath = questionContent()?.items?.get(it)?.imageUrl,
                isTrue = questionContent()?.items?.get(it)?.correct
            )
        }
        // Only the first item is measured, and that size applies to every card. With no item, or
        // with a missing image width or height, all three values stay null.
        val (cardWidth, cardHeight, paddingTop) = questionContent()?.items?.firstOrNull()?.let {
            val imageWidth = it.imageWidth
            val imageHeight = it.imageHeight
            if (imageWidth != null && imageHeight != null) {
                if (DisplayUtils.isTablet()) {
                    var cardWidth = DensityUtils.dp2px(292f)
                    var cardHeight = DensityUtils.dp2px(292f)
                    // On tablet the top padding is 6% of the screen height, not a dp value.
                    var paddingTop = if (DisplayUtils.isTablet()) (screenHeight * 0.06f).toInt() else DensityUtils.dp2px(60)
                    if (imageWidth >= imageHeight) {
                        cardHeight =
                            (cardWidth * imageHeight * 1.0 / imageWidth).toInt()
                    } else {
                        cardWidth = (cardHeight * imageWidth * 1.0 / imageHeight).toInt()
                        // A portrait image narrows the card, and the width it loses is added to
                        // the top padding. For example, at 1px per dp on phone, a 300x600 image
                        // gives a width of 195*300/600 = 97, a padding of 60+195-97 = 158, and a
                        // final card of 109x207.
                        paddingTop += cardHeight - cardWidth
                    }
                    cardWidth += DensityUtils.dp2px(12f)
                    cardHeight += DensityUtils.dp2px(12f)
                    Triple(cardWidth, cardHeight, paddingTop)
                } else {
                    var cardWidth = DensityUtils.dp2px(195f)
                    var cardHeight = DensityUtils.dp2px(195f)
                    var paddingTop = DensityUtils.dp2px(60)
                    if (imageWidth >= imageHeight) {
                        // For landscape or square images the height shrinks instead and the
                        // padding is unchanged. For example, a 600x300 image on phone gives a
                        // height of 97 and a final card of 207x109.
                        cardHeight =
                            (cardWidth * imageHeight * 1.0 / imageWidth).toInt()
                    } else {
                        cardWidth = (cardHeight * imageWidth * 1.0 / imageHeight).toInt()
                        paddingTop += cardHeight - cardWidth
                    }
                    cardWidth += DensityUtils.dp2px(12f)
                    cardHeight += DensityUtils.dp2px(12f)
                    Triple(cardWidth, cardHeight, paddingTop)
                }
            } else {
                Triple(null, null, null)
            }
        } ?: Triple(null, null, null)
        return ArtOptionsData(
            cards = cards,
            type = questionContent()?.type,
            cardWidth = cardWidth,
            cardHeight = cardHeight,
            paddingTop = paddingTop
        )
    }
}
