package unnamed

/** Loggers for a business tag; see [LogHelper]. [Tagged] is the type every tag logger has. */
class BizLogger private constructor() {
    open class Tagged(tag: String) : LogManager.ContextualLogger(tag) {
        override fun withTag(subTag: String): Tagged = LogHelper.child(this, subTag)
        fun withSubTag(subTag: String): Tagged = LogHelper.child(this, subTag)
        fun named(subTag: String): Tagged = LogHelper.child(this, subTag)
        /** A logger for the business tag [tag] (the root logger's form of [LogHelper.create]). */
        fun tagged(tag: Any?): Tagged = LogHelper.create(tag)
        fun getLogger(subTag: String): Tagged = LogHelper.child(this, subTag)
    }

    companion object : TaggedLog("BizLogger") {
        @JvmField val INSTANCE: Companion = this
        @JvmField val forest: Companion = this

        @JvmStatic fun create(tag: Any?): Tagged = LogHelper.create(tag)
        @JvmStatic fun tagged(parent: TaggedLog, subTag: String): Tagged = LogHelper.child(parent, subTag)
        @JvmStatic fun forTag(owner: Any?, tag: Any?, subTag: String?, mask: Int): Tagged = LogHelper.child(LogHelper.create(tag), subTag)
    }
}
