package unnamed

/**
 * The app logger: one channel, tag "AppLogger", writing through [TaggedLog]. Its nested types are
 * the names the callers hold it under; the companion is the channel.
 */
class AppLogger private constructor() {
    open class LogChannel(tag: String) : TaggedLog(tag)
    open class Printer(tag: String) : LogChannel(tag)

    companion object : Printer("AppLogger") {
        @JvmField val DEFAULT: Printer = this
        @JvmField val INSTANCE: Printer = this
        @JvmField val instance: Printer = this
        @JvmField val channel: Printer = this
        @JvmField val defaultChannel: Printer = this
        @JvmField val root: Printer = this
        @JvmField val logger: Printer = this

        /** A channel whose tag is the given tag object's name (see [TaggedLog.tagName]). */
        @JvmStatic fun withTag(tag: Any?): LogChannel = LogChannel(TaggedLog.tagName(tag))

        /** A channel for a business tag. */
        @JvmStatic fun forBizTag(tag: Any?): LogChannel = LogChannel(TaggedLog.tagName(tag))

        /** A channel for a sub tag under the given channel. */
        @JvmStatic fun withTag(parent: TaggedLog, subTag: String): LogChannel = LogChannel(parent.tag + "/" + subTag)

        fun exception(t: Throwable) = error(t)

        fun w(t: Throwable) = write(android.util.Log.WARN, t, null)
    }
}
