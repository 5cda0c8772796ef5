package unnamed

/** Builds a logger from a business tag and further parts (tag/part). */
object Clog {
    @JvmStatic
    fun tag(tag: Any?): Builder = Builder(TaggedLog.tagName(tag))

    class Builder(private val tag: String) {
        fun append(part: Any?): TaggedLog = TaggedLog("$tag/$part")
    }
}
