package unnamed

/**
 * A log channel, tag "AppLogger", writing through [TaggedLog]. Its nested types are the names the
 * callers hold it under.
 */
class AppLogger private constructor() {
    open class LogChannel(tag: String) : TaggedLog(tag)
    open class Printer(tag: String) : LogChannel(tag)

    companion object : Printer("AppLogger") {
        @JvmField val channel: Printer = this
        @JvmField val defaultChannel: Printer = this
        @JvmField val DEFAULT: Printer = this
        @JvmField val INSTANCE: Printer = this
        @JvmField val instance: Printer = this
        @JvmField val logger: Printer = this
        @JvmField val root: Printer = this

        /** Tags the next line with the name of tag (see [TaggedLog.tagName]). */
        fun withTag(tag: Any?): TaggedLog = withTag(tagName(tag))

        fun exception(t: Throwable) = error(t)

        fun w(t: Throwable) = warn(t, t.toString())
    }
}
