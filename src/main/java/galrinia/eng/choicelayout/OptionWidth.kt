package galrinia.eng.choicelayout

/** How wide a choice layout's options are. */
enum class OptionWidth {
    /** Every option as wide as the layout. */
    MAX
}
