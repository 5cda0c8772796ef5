package unnamed

/** Loggers by tag object, writing through [TaggedLog]. */
object ZebraLog {
    @JvmStatic
    fun getLogger(tag: Any?): TaggedLog = LogHelper.create(tag)
}
