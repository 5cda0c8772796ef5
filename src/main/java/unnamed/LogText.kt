package unnamed

/** A log line for a page: the page's tag is set on [logger] for the next line, the parts are joined. */
object LogText {
    @JvmStatic
    fun withTag(logger: AppLog.Tree, tag: String, vararg parts: Any?): String {
        logger.tag(tag)
        return parts.joinToString("")
    }
}
