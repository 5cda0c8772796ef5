package galrinia.eng.causeeffect

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.vallenix.android.chneng.R

/**
 * A joined cause and effect: the cause on the left, the chosen effect on the right.
 */
class CauseEffectMergedView(context: Context) : FrameLayout(context) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_cause_effect_merged, this, true)
    }

    fun setTexts(cause: String?, effect: String?) {
        findViewById<TextView>(R.id.tv_left)?.text = cause
        findViewById<TextView>(R.id.tv_right)?.text = effect
    }
}
