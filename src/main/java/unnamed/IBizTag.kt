package unnamed

/** A business tag as a log owner hands it out: the text its log lines carry. */
interface IBizTag {
    val tag: String
}
