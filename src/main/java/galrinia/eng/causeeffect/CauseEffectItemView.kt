package galrinia.eng.causeeffect

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import unnamed.DensityUtils

/**
 * One cause or effect card of a cause-and-effect question. State 1 is the plain card, state 2 the
 * card chosen to be paired.
 */
class CauseEffectItemView(context: Context) : AppCompatTextView(context) {

    init {
        gravity = Gravity.CENTER
        textSize = 18f
        setTextColor(Color.rgb(51, 51, 51))
        val padding = DensityUtils.dpToPx(12)
        setPadding(padding, padding, padding, padding)
        setState(1)
    }

    fun setState(state: Int) {
        background = GradientDrawable().apply {
            cornerRadius = DensityUtils.dpToPx(12).toFloat()
            setColor(Color.WHITE)
            setStroke(DensityUtils.dpToPx(if (state == 2) 3 else 1), if (state == 2) Color.rgb(255, 138, 0) else Color.rgb(220, 220, 220))
        }
    }
}
