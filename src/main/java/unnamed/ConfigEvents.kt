package unnamed

/** The coin requests of a course page, as events for the page's host. */
class ConfigEvents private constructor() {
    data class ConfigEventAction(val style: String, val onEnd: () -> Unit, val count: Int) : UiEvent

    data class ConfigEventToggle(val visible: Boolean) : UiEvent
}
