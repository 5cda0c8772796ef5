package unnamed

/**
 * The app logger, tag "AppLogger", writing through [TaggedLog]. Its nested types head the line of
 * logger types that the facades' loggers extend (see [TaggedLog]), so any of their loggers can be
 * held as an [AppLogger.LogChannel] or [AppLogger.Printer].
 */
class AppLogger private constructor() {
    open class LogChannel(tag: String) : TaggedLog(tag) {
        /** Writes one info line. */
        fun write(message: String) = info(message)
    }

    open class Printer(tag: String) : LogChannel(tag)

    companion object : BizLogger.Tagged("AppLogger") {
        @JvmField val INSTANCE: BizLogger.Tagged = this
        @JvmField val instance: BizLogger.Tagged = this
        @JvmField val DEFAULT: BizLogger.Tagged = this
        @JvmField val root: BizLogger.Tagged = this
        @JvmField val logger: BizLogger.Tagged = this
        @JvmField val channel: BizLogger.Tagged = this
        @JvmField val defaultChannel: BizLogger.Tagged = this

        /** A logger for a business tag (an enum such as BizTag, or any tag object). */
        @JvmStatic fun forBizTag(tag: Any?): BizLogger.Tagged = LogHelper.create(tag)

        /** A logger named after a tag object (its tag, enum name or class name). */
        @JvmStatic fun withTag(tag: Any?): BizLogger.Tagged = LogHelper.create(tag)

        /** A logger for a sub tag under the given logger. */
        @JvmStatic fun withTag(parent: TaggedLog, subTag: String): BizLogger.Tagged = LogHelper.child(parent, subTag)
    }
}
