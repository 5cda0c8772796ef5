/*
 * Lays out the flop question's cards in a two-row landscape grid inside the inherited container.
 * Each card is sized from the smaller screen side and gets its image from the delegate when a file
 * exists. It is then registered in the flop view list and appended to the current horizontal row.
 */
package unnamed

import android.view.ViewGroup
import android.widget.LinearLayout
import java.io.File
import galrinia.model.QuestionItem
import zquestiondeprecated.eng.matching.EpisodeQuestionFlopView
import zquestiondeprecated.eng.matching.FlopQuestionFragment

class LandscapeFlopQuestionFragment : FlopQuestionFragment() {

    val rowCount: Int = 2

    override fun getItemWidth(): Float {
        // The width scales with the smaller screen side: a side of 375 gives 142 divided by
        // 1.0533333, about 134.8.
        return RoomHelper.getSmallerScreenSide("LandscapeFlopQuestionFragment") * 142f / 375f / 1.0533333f
    }

    override fun layoutFlopViews() {
        // The items are split evenly over rowCount rows.
        val columnCount = itemCount / rowCount

        var linearLayout: LinearLayout = LinearLayout(activity)
        val listCount = itemCount
        // Layout the views in the container.
        for (pos in 0 until listCount) {
            val flopView = EpisodeQuestionFlopView(context)
            flopView.setHorizontalMargin(DensityUtils.dpToPx(25))
            flopView.setVerticalMargin(DensityUtils.dpToPx(7))
            flopView.setViewWidth(getItemWidth())

            val urlPath: File? = delegate?.getImageFile((getQuestionItems()[pos] as QuestionItem).imageUrl)
            if (urlPath != null) {
                loadFlopImage(pos, urlPath, flopView)
            }
            getFlopViews().add(flopView)
            // With 6 items, columnCount is 3. Positions 0 and 3 start a new row, and positions 2
            // and 5 close it.
            val columnPos = pos % columnCount
            if (columnPos == 0) {
                linearLayout = LinearLayout(activity)
                linearLayout.orientation = LinearLayout.HORIZONTAL
            }
            linearLayout.addView(flopView)

            // A row is added to the container only once its last column is filled.
            if (columnPos == columnCount - 1) {
                getContainer().addView(linearLayout, LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT))
            }
        }
    }
}
