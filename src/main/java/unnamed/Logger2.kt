package unnamed

/**
 * The app's shared log channel. Its nested types are the names the callers hold it under; the
 * companion is the one channel, tag "Logger2", writing through [TaggedLog].
 */
class Logger2 private constructor() {
    open class LogChannel(tag: String) : AppLogger.Printer(tag)
    open class Channel(tag: String) : LogChannel(tag)
    open class Printer(tag: String) : Channel(tag)
    open class LogWriter(tag: String) : Printer(tag)
    open class Delegate(tag: String) : LogWriter(tag)

    companion object : Delegate("Logger2") {
        @JvmField val INSTANCE: Delegate = this
        @JvmField val instance: Delegate = this
        @JvmField val ins: Delegate = this
        @JvmField val channel: Delegate = this
        @JvmField val CHANNEL: Delegate = this
        @JvmField val defaultChannel: Delegate = this
        @JvmField val root: Delegate = this
        @JvmField val logger: Delegate = this
        @JvmField val builder: Delegate = this
        @JvmField val DEFAULT: Delegate = this

        /** Sets the tag for the next line (the R8 name of [tag]). */
        fun s(tag: String) { tag(tag) }

        /** Writes an info line (the R8 name of [info]). */
        fun h(message: String, vararg args: Any?) = info(message, *args)
    }
}
