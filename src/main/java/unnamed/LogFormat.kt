package unnamed

/** Formats log lines. */
object LogFormat {
    /** "[tag] prefix message" for the given logger; a null message prints as "null". */
    @JvmStatic
    fun withTag(logger: TaggedLog, tag: String, prefix: String, message: String?): String =
        "[$tag] $prefix$message"
}
