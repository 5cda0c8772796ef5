/*
 * Gives loggers tagged with a business tag and, optionally, a container tag or sub tag joined by
 * "/". Most calls are passed on to LogHelper's create and child. The companion is itself a logger
 * tagged "LogManager", and its three fields all refer to it.
 */
package unnamed

/** Loggers for a business tag and, optionally, the container it runs in; see [LogHelper]. */
class LogManager private constructor() {
    /**
     * The parent is null, so the tag is used exactly as given, with nothing in front of it.
     */
    open class TagLogger(tag: String) : LogHelper.Tagged(tag, null)
    open class ContextualLogger(tag: String) : TagLogger(tag)

    companion object : TaggedLog("LogManager") {
        @JvmField val INSTANCE: Companion = this
        @JvmField val instance: Companion = this
        @JvmField val logger: Companion = this

        /**
         * Unlike LogHelper.child, this has no null case: both tags go through tagName and are
         * joined. For example, "Music" and "Pad" give "Music/Pad".
         */
        @JvmStatic fun getLogger(bizTag: Any?, containerTag: Any?): BizLogger.Tagged =
            BizLogger.Tagged(TaggedLog.tagName(bizTag) + "/" + TaggedLog.tagName(containerTag))
        @JvmStatic fun forBiz(tag: Any?): BizLogger.Tagged = LogHelper.create(tag)
        @JvmStatic fun forTag(tag: Any?): BizLogger.Tagged = LogHelper.create(tag)
        @JvmStatic fun logger(tag: Any?): BizLogger.Tagged = LogHelper.create(tag)
        @JvmStatic fun withSubTag(parent: TaggedLog, subTag: String): BizLogger.Tagged = LogHelper.child(parent, subTag)
        @JvmStatic fun withName(parent: TaggedLog, name: String): BizLogger.Tagged = LogHelper.child(parent, name)
        @JvmStatic fun withChildTag(parent: TaggedLog, childTag: String): BizLogger.Tagged = LogHelper.child(parent, childTag)
        @JvmStatic fun withModule(parent: TaggedLog, module: String): BizLogger.Tagged = LogHelper.child(parent, module)

        /** A logger for class [T] under the tag [extraTag]. */
        inline fun <reified T> getLogger(extraTag: Any?): BizLogger.Tagged =
            LogHelper.child(LogHelper.create(extraTag), T::class.java.simpleName)

        /** Java forms with Kotlin's default arguments spelled out. */
        @JvmStatic fun forTag(owner: Any?, tag: Any?, subTag: String?, mask: Int): BizLogger.Tagged = LogHelper.child(LogHelper.create(tag), subTag)
        /**
         * owner and mask are unused, and a null subTag leaves only the tag's name.
         */
        @JvmStatic fun forBizTag(owner: Any?, tag: Any?, subTag: String?, mask: Int): BizLogger.Tagged = LogHelper.child(LogHelper.create(tag), subTag)
        @JvmStatic fun createLogger(owner: Any?, tag: Any?, subTag: String?, mask: Int): BizLogger.Tagged = LogHelper.child(LogHelper.create(tag), subTag)
        @JvmStatic fun withTag(owner: Any?, tag: Any?, subTag: String?, mask: Int): BizLogger.Tagged = LogHelper.child(LogHelper.create(tag), subTag)
        /**
         * owner and mask are unused. The two tags are joined as in the two-argument getLogger, not
         * through child.
         */
        @JvmStatic fun withTags(owner: Any?, bizTag: Any?, containerTag: Any?, mask: Int): BizLogger.Tagged = getLogger(bizTag, containerTag)
    }
}
