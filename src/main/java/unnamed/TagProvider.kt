package unnamed

/** Gives a fixed tag string for logging. */
interface TagProvider {
    val tag: String
}
