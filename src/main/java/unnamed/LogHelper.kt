/*
 * Hands out loggers whose tag is a business tag's name, optionally followed by "/" and a sub tag.
 * Every factory call builds a new BizLogger.Tagged rather than reusing one. The many same-shaped
 * methods all end in create or child, so they differ only in the name that Java or Kotlin callers
 * use. The companion is itself a logger tagged "LogHelper", and its three alias fields refer to
 * that same object.
 */
package unnamed

/**
 * Loggers named after a business tag (an enum such as BizTag, or any tag object), with sub tags
 * joined by "/". All write through [TaggedLog].
 */
class LogHelper private constructor() {
    /**
     * Written fully qualified because, inside LogHelper, the bare name Logger means this nested
     * class and not the top-level one.
     */
    open class Logger(tag: String) : unnamed.Logger.Tree(tag)
    open class Logger2(tag: String) : Logger(tag) {
        companion object {
            @JvmStatic
            fun forTag(tag: Any?): BizLogger.Tagged = BizLogger.Tagged(TaggedLog.tagName(tag))
        }
    }

    /** A logger for [name] under the parent logger's tag. */
    open class Tagged(name: String, parent: TaggedLog?) :
        Logger2(if (parent == null) name else parent.tag + "/" + name)

    companion object : Logger("LogHelper") {
        @JvmField val INSTANCE: Companion = this
        @JvmField val instance: Companion = this
        @JvmField val DEFAULT: Companion = this
        /**
         * Built once, when the companion is first loaded. It is a logger separate from the
         * companion, with the tag "App".
         */
        @JvmField val root: BizLogger.Tagged = BizLogger.Tagged("App")

        /**
         * Each call makes a new logger, so two calls with the same tag give equal tags but
         * different objects.
         */
        @JvmStatic fun create(tag: Any?): BizLogger.Tagged = BizLogger.Tagged(TaggedLog.tagName(tag))
        @JvmStatic fun getLogger(tag: Any?): BizLogger.Tagged = create(tag)
        @JvmStatic fun forTag(tag: Any?): BizLogger.Tagged = create(tag)
        @JvmStatic fun tagged(tag: Any?): BizLogger.Tagged = create(tag)
        @JvmStatic fun logger(tag: Any?): BizLogger.Tagged = create(tag)
        @JvmStatic fun withTag(tag: Any?): BizLogger.Tagged = create(tag)

        /** Java forms of the calls above with Kotlin's default arguments spelled out. */
        @JvmStatic fun withTag(owner: Any?, tag: Any?, subTag: String?, mask: Int): BizLogger.Tagged = child(create(tag), subTag)
        /**
         * As in the form above, owner and mask are ignored, and a null subTag gives a logger with
         * only the tag's name.
         */
        @JvmStatic fun getLogger(owner: Any?, tag: Any?, subTag: String?, mask: Int): BizLogger.Tagged = child(create(tag), subTag)
        @JvmStatic fun forTag(owner: Any?, tag: Any?, subTag: String?, mask: Int): BizLogger.Tagged = child(create(tag), subTag)
        @JvmStatic fun forBiz(owner: Any?, tag: Any?, subTag: String?, mask: Int): BizLogger.Tagged = child(create(tag), subTag)
        @JvmStatic fun createLogger(owner: Any?, tag: Any?, subTag: String?, mask: Int): BizLogger.Tagged = child(create(tag), subTag)

        /** A logger for a sub tag under the given logger. */
        @JvmStatic fun child(parent: TaggedLog, subTag: Any?): BizLogger.Tagged =
            if (subTag == null) BizLogger.Tagged(parent.tag) else BizLogger.Tagged(parent.tag + "/" + TaggedLog.tagName(subTag))

        /**
         * For a parent tagged "Home" and subTag "Header", these give a logger tagged
         * "Home/Header". The result keeps only the parent's tag text, with no link to the parent
         * logger.
         */
        @JvmStatic fun withTag(parent: TaggedLog, subTag: String): BizLogger.Tagged = child(parent, subTag)
        @JvmStatic fun createLogger(parent: TaggedLog, subTag: Any?): BizLogger.Tagged = child(parent, subTag)
        @JvmStatic fun sub(parent: TaggedLog, subTag: String): BizLogger.Tagged = child(parent, subTag)
        @JvmStatic fun named(parent: TaggedLog, subTag: String): BizLogger.Tagged = child(parent, subTag)
        @JvmStatic fun tagged(parent: TaggedLog, subTag: String): BizLogger.Tagged = child(parent, subTag)
        @JvmStatic fun getChildLogger(parent: TaggedLog, subTag: String): BizLogger.Tagged = child(parent, subTag)

        /** Starts a message on the logger (see [LogMessageBuilder]). */
        @JvmStatic fun tagged(logger: TaggedLog, tag: String, prefix: String): StringBuilder = LogMessageBuilder.begin(logger, tag, prefix)
        @JvmStatic fun taggedBuilder(logger: TaggedLog, tag: String, prefix: String): StringBuilder = LogMessageBuilder.begin(logger, tag, prefix)
        @JvmStatic fun startMessage(logger: TaggedLog, tag: String, prefix: String): StringBuilder = LogMessageBuilder.begin(logger, tag, prefix)
        @JvmStatic fun withTag(logger: TaggedLog, tag: String, prefix: String): StringBuilder = LogMessageBuilder.begin(logger, tag, prefix)
        /**
         * Calls begin, so the logger's tag is set as a side effect, then appends value after
         * prefix. A null value is appended as "null".
         */
        @JvmStatic fun format(logger: TaggedLog, tag: String, prefix: String, value: Any?): String =
            LogMessageBuilder.begin(logger, tag, prefix).append(value).toString()
    }
}
