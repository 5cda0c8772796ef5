package galrinia.eng.choicelayout

/** The parts a choice layout shows. */
enum class SketletonConfig {
    /** The options under a title (the stem). */
    OPTION_TITLE
}
