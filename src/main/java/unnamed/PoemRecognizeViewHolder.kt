/*
 * Base view holder for poem lines in a recognition list: subclasses draw the text, while
 * bindRecognizeResult fixes the order of calls for each bind and computes the item height. The
 * height is also written into the mutable params object, where the first bind that finds it zero
 * stores its value.
 */
package unnamed

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import zchneng.poem.adapter.PoemAdapterParams
import java.util.HashMap

abstract class PoemRecognizeViewHolder(view: View) : RecyclerView.ViewHolder(view) {


    var params: PoemAdapterParams? = null
    var textView: TextView? = null
    var content: String? = null
    var itemHeight = 0

    open val defaultTextColor: Int = Color.parseColor("#222222")
    val highlightColor: Int = Color.parseColor("#FA7550")
    val correctColor: Int = Color.parseColor("#60c15b")
    open val mutedColor: Int = Color.parseColor("#666666")

    abstract fun updateProgress(recognizeCount: Int, position: Int, fromIndex: Boolean)
    abstract fun onPlay()
    abstract fun onRecycle()
    abstract fun measureCharHeight(showLeftPadding: Boolean): Float
    abstract fun onIndexChanged(index: Int)
    abstract fun clearState()
    abstract fun getContentText(): String
    abstract fun showRecognized(size: Int, index: Int, map: HashMap<*, *>)
    abstract fun showItem(index: Int)
    fun bindRecognizeResult(index: Int, isCurrent: Boolean, recognizeResultMap: HashMap<*, *>) {
        clearState()
        onIndexChanged(index)
        // For the current line, an index at or below the recognized count (0 when params is null)
        // is drawn with results; otherwise the plain item is shown.
        if (isCurrent) {
            if (index <= params?.recognizedCount ?: 0) {
                showRecognized(params?.recognizedCount ?: 0, index, recognizeResultMap)
            } else {
                showItem(index)
            }
        } else {
            showItem(index)
            // Non-current lines also get progress from the current index, with fromIndex true only
            // when that index equals this line's.
            updateProgress(params?.currentIndex ?: 0, index, params?.currentIndex == index)
        }
        // Height is 1.5 times the character height, converted to dp and rounded. For example, 20
        // px at density 2 gives 20*1.5/2+0.5 = 15.5, which truncates to 15 and is bumped to the
        // even 16 before conversion back to px.
        var itemHeight = (measureCharHeight(false) * 1.5f / DisplayConstants.screenInfo().density + 0.5f).toInt()
        itemHeight = if (itemHeight % 2 == 0) itemHeight else itemHeight + 1
        this.itemHeight = DensityUtils.dpToPx(itemHeight)
        val itemHeight1 = this.itemHeight
        // Only a zero shared height is overwritten, and null params skips this step.
        if (params?.itemHeight == 0) {
            params?.itemHeight = itemHeight1
        }
    }
}
