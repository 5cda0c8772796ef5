package galrinia.eng.choicelayout

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import unnamed.OptionItemState

/**
 * The text options of a choice layout, one under another. Each option shows its state: open,
 * selected, right, wrong; a locked option (or all, when the options are disabled) takes no taps.
 */
class EngTextOptionsView(context: Context) : LinearLayout(context) {

    val optionViews = ArrayList<TextView>()
    private val states = ArrayList<OptionItemState>()
    private val locked = HashSet<Int>()
    private var optionsEnabled = true
    private var onOptionClick: ((Int, OptionItemState, View) -> Unit)? = null
    private var itemConfig = EngTextOptionItemConfig()
    private var optionWidth = OptionWidth.MAX

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
    }

    fun applyConfig(width: OptionWidth, config: EngTextOptionItemConfig) {
        optionWidth = width
        itemConfig = config
    }

    fun setOnOptionClick(listener: (itemIndex: Int, itemState: OptionItemState, itemUi: View) -> Unit) {
        onOptionClick = listener
    }

    /** Shows these options, each in the look of its status. */
    fun bindOptions(options: List<OptionItemState>) {
        removeAllViews()
        optionViews.clear()
        states.clear()
        locked.clear()
        options.forEachIndexed { position, state ->
            val view = TextView(context).apply {
                text = state.text
                textSize = itemConfig.textSizeSp
                gravity = Gravity.CENTER
                setTextColor(Color.BLACK)
                setPadding(itemConfig.padding, itemConfig.padding / 2, itemConfig.padding, itemConfig.padding / 2)
                setOnClickListener {
                    if (optionsEnabled && position !in locked) onOptionClick?.invoke(position, states[position], it)
                }
            }
            states.add(state)
            optionViews.add(view)
            val width = when (optionWidth) {
                OptionWidth.MAX -> LayoutParams.MATCH_PARENT
            }
            addView(view, LayoutParams(width, LayoutParams.WRAP_CONTENT).apply { setMargins(0, 12, 0, 12) })
            when (state.status) {
                1 -> setOptionWrongUi(position, true)
                2 -> setViewAnswerCorrectUi(position)
                else -> setOptionNormalUi(position)
            }
        }
    }

    fun setOptionsEnabled(enabled: Boolean) {
        optionsEnabled = enabled
    }

    /**
     * Shows the option selected, on background (a drawable; 0 for the plain selected colour),
     * greyed when disable; enable says whether it may still be tapped.
     */
    fun setOptionSelectUi(option: Int, disable: Boolean = false, background: Int = 0, enable: Boolean = true) {
        val view = optionViews.getOrNull(option) ?: return
        if (background != 0) view.setBackgroundResource(background) else view.setBackgroundColor(SELECTED_COLOR)
        view.alpha = if (disable) 0.5f else 1f
        if (enable) locked.remove(option) else locked.add(option)
    }

    fun setOptionNormalUi(option: Int) {
        val view = optionViews.getOrNull(option) ?: return
        view.setBackgroundColor(NORMAL_COLOR)
        view.alpha = 1f
        view.translationX = 0f
        locked.remove(option)
    }

    /** Shows the option right with a pop, at speed times the usual pace (1 for null); lockOption locks every option. */
    fun showCorrectOption(index: Int, speed: Float?, lockOption: Boolean) {
        val view = optionViews.getOrNull(index) ?: return
        view.setBackgroundColor(RIGHT_COLOR)
        view.alpha = 1f
        if (lockOption) optionViews.indices.forEach { locked.add(it) }
        ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.08f, 1f).apply {
            duration = (300 / (speed ?: 1f)).toLong()
            start()
        }
    }

    /** The option answered and right, in review. */
    fun setViewAnswerCorrectUi(index: Int) {
        val view = optionViews.getOrNull(index) ?: return
        view.setBackgroundColor(RIGHT_COLOR)
        view.alpha = 1f
        locked.add(index)
    }

    fun setOptionWrongUi(index: Int, lock: Boolean) {
        val view = optionViews.getOrNull(index) ?: return
        view.setBackgroundColor(WRONG_COLOR)
        if (lock) locked.add(index)
    }

    /** Shows the option wrong with a shake; onEnd runs when the shake is over. */
    fun showWrongOption(index: Int, onEnd: () -> Unit) {
        val view = optionViews.getOrNull(index) ?: return onEnd()
        setOptionWrongUi(index, true)
        ObjectAnimator.ofFloat(view, "translationX", 0f, 16f, -16f, 16f, 0f).apply {
            duration = 400
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) = onEnd()
            })
            start()
        }
    }

    companion object {
        const val NORMAL_COLOR = 0xFFFFF3D6.toInt()
        const val SELECTED_COLOR = 0xFFCDE7FF.toInt()
        const val RIGHT_COLOR = 0xFFB8E6B0.toInt()
        const val WRONG_COLOR = 0xFFF5B5B0.toInt()
    }
}
