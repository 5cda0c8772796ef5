package galrinia.viewstate

/** One answer option as shown: its index among the question's options, its text, and whether it is right. */
data class OptionViewState(
    @JvmField val optionIndex: Int,
    @JvmField val isCorrect: Boolean = false,
    @JvmField val text: String? = null
)
