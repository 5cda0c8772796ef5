package galrinia.eng.choicelayout

/** How one text option looks: its text size (sp) and padding (px). */
data class EngTextOptionItemConfig(
    val textSizeSp: Float = 22f,
    val padding: Int = 24,
)
