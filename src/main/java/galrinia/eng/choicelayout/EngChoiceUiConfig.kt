package galrinia.eng.choicelayout

import unnamed.OptionLayoutConfig

/** What a choice layout shows and how it lays out its options. */
data class EngChoiceUiConfig(
    val sketletonConfig: SketletonConfig,
    val optionLayoutConfig: OptionLayoutConfig,
)
