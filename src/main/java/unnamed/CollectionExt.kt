package unnamed

/** True when the collection exists and holds at least one element. */
fun Collection<*>?.isNotNullOrEmpty(): Boolean = this != null && this.isNotEmpty()
