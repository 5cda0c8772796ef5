package unnamed

import galrinia.eng.choicelayout.EngTextOptionItemConfig
import galrinia.eng.choicelayout.OptionWidth

/** How a choice layout lays out its options: their width and how each item looks. */
data class OptionLayoutConfig(
    val optionWidth: OptionWidth,
    val optionItemConfig: EngTextOptionItemConfig,
)
