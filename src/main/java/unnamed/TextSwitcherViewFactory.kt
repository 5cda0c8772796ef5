package unnamed

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.ViewSwitcher

/** Makes the text views of a question's stem switcher: centred dark text, larger for the reading types (170, 172). */
class TextSwitcherViewFactory(private val context: Context?, private val questionType: Int?) : ViewSwitcher.ViewFactory {
    override fun makeView(): View = TextView(context).apply {
        gravity = Gravity.CENTER
        setTextColor(Color.BLACK)
        textSize = if (questionType == 170 || questionType == 172) 26f else 22f
    }
}
