package unnamed

/** One answer option of a quiz: its id and the key it is shown under. */
data class OptionItem(val id: Long, val key: String)
