package galrinia.eng.choicelayout

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextSwitcher
import unnamed.ContainerIds

/**
 * The landscape layout of a choice question: in a scroll container (top margin 48px), the stem in
 * [textSwitcher] (hidden until the page gives it a text) over the [textOptionsView].
 */
class EngLandscapeChoiceLayout(context: Context) : FrameLayout(context) {

    val textSwitcher = TextSwitcher(context).apply { visibility = View.GONE }
    var textOptionsView: EngTextOptionsView? = null
        private set
    private val column = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        setPadding(48, 24, 48, 24)
    }

    init {
        val scroll = ScrollView(context).apply { id = ContainerIds.scroll_container }
        scroll.addView(column)
        addView(scroll, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply { topMargin = 48 })
    }

    /** Builds the parts the config's skeleton names and lays the options out as it says. */
    fun applyUiConfig(config: EngChoiceUiConfig) {
        column.removeAllViews()
        when (config.sketletonConfig) {
            SketletonConfig.OPTION_TITLE -> {
                column.addView(textSwitcher, LinearLayout.LayoutParams(-1, -2).apply { bottomMargin = 32 })
                val options = textOptionsView ?: EngTextOptionsView(context)
                options.applyConfig(config.optionLayoutConfig.optionWidth, config.optionLayoutConfig.optionItemConfig)
                column.addView(options, LinearLayout.LayoutParams(-1, -2))
                textOptionsView = options
            }
        }
    }
}
