package unnamed

/** A business tag for logging, given by its tag string. */
interface BizTag2 {
    val tag: String
}
