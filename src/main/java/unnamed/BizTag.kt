package unnamed

/** A business tag for logging, given by its tag string. */
interface BizTag {
    val tag: String
}
