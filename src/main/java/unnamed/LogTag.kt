package unnamed

/** The tag of a use case's log lines (its class name). */
class LogTag {
    override fun toString(): String = "MultipleProfiles"
}
