package dormera.stepgroup.content.video

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView

/**
 * A quiz node's point on the native step video's progress bar: its number, green once its quiz
 * is done, orange before; a node not in the normal style shows as a plain dot.
 */
class UEQuestionPointView(context: Context) : TextView(context) {

    init {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18f, resources.displayMetrics).toInt()
        minWidth = size
        minHeight = size
    }

    var index: Int = -1
        private set
    var isFinished: Boolean = false
        private set

    fun setStatus(index: Int, isFinished: Boolean, isNormalDisplayType: Boolean) {
        this.index = index
        this.isFinished = isFinished
        text = if (isNormalDisplayType) (index + 1).toString() else ""
        background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(if (isFinished) 0xFF2E7D32.toInt() else 0xFFE65100.toInt())
        }
    }
}
