/*
 * Gives an implementer a logger under its business tag, by default its runtime class's simple
 * name; every other accessor here returns that logger property.
 */
package unnamed

/** Something that logs under its own business tag. */
interface BizTagOwner {
    val bizTag: Any
        get() = javaClass.simpleName

    /**
     * Calls LogHelper.create on every read unless overridden.
     */
    val logger: BizLogger.Tagged
        get() = LogHelper.create(bizTag)

    fun logger(): BizLogger.Tagged = logger

    object Logging {
        @JvmStatic
        fun loggerFor(owner: BizTagOwner): BizLogger.Tagged = owner.logger
    }

    companion object {
        fun logger(owner: BizTagOwner): BizLogger.Tagged = owner.logger
        fun of(owner: BizTagOwner): BizLogger.Tagged = owner.logger
    }
}
