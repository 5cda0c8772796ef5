package unnamed

/** A log channel, tag "Logger", writing through [TaggedLog]. */
class Logger private constructor() {
    open class LogChannel(tag: String) : AppLog.Tree(tag)
    open class Tree(tag: String) : LogChannel(tag)

    companion object : Tree("Logger") {
        @JvmField val INSTANCE: Tree = this
        @JvmField val tree: Tree = this

        @JvmStatic fun getInstance(): Tree = this

        /** Sets the tag for the next line and hands back the channel. */
        fun rPlay(tag: String): LogChannel {
            tag(tag)
            return this
        }
    }
}
