package unnamed

/** Carries the events a web-app page raises to whoever hosts the page. */
interface EventBus2 {
    fun post(event: UiEvent)

    fun dispatch(event: UiEvent) = post(event)
}
