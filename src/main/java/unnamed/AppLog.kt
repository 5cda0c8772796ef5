package unnamed

/**
 * The app log: one channel, tag "AppLog", writing through [TaggedLog]. Its nested types are the
 * names the callers hold it under.
 */
class AppLog private constructor() {
    open class LogChannel(tag: String) : Logger2.Delegate(tag)
    open class Logger(tag: String) : LogChannel(tag)
    open class LogBuilder(tag: String) : Logger(tag)
    open class Tree(tag: String) : LogBuilder(tag)

    companion object : Tree("AppLog") {
        @JvmField val logger: Tree = this
        @JvmField val LOGGER: Tree = this
        @JvmField val DEFAULT: Tree = this
        @JvmField val tree: Tree = this
        @JvmField val instance: Tree = this
        @JvmField val builder: Tree = this
        @JvmField val log: Tree = this
        @JvmField val mainClient: Tree = this

        @JvmStatic fun getLogger(): Tree = this

        /** Notes that a page was shown. */
        fun logPage(page: String) = info("page: %s", page)

        /** The R8 names of [tag] and [info]. */
        fun s(tag: String) { tag(tag) }
        fun h(message: String, vararg args: Any?) = info(message, *args)
        fun o(message: String, vararg args: Any?) = info(message, *args)
    }
}
