package galrinia.viewmodel

/** How a choice page's answer is written for the host. */
enum class AnswerContentMode {
    /** The chosen option's index, as the user answer path (its optionIndices). */
    CHOICE_ANSWER_CONTENT
}
