package unnamed

import com.zebra.lib.log.tags.BizTag
import com.zebra.lib.log.tags.ContainerTag

/** Loggers tagged with their business area and container, writing through the one log path, [TaggedLog]. */
object LoggerFactory {

    class TaggedLogger(tag: String) {
        private val log = TaggedLog(tag)

        fun debug(message: String) = log.debug(message)

        fun info(message: String) = log.info(message)

        fun warn(message: String) = log.warn(message)

        fun error(message: String, throwable: Throwable? = null) = log.error(throwable, message)

        fun error(throwable: Throwable?, message: String) = log.error(throwable, message)
    }

    @JvmStatic
    fun getLogger(bizTag: BizTag, containerTag: ContainerTag): TaggedLogger =
        TaggedLogger("${bizTag.name}/${containerTag.name}")

    /** One step of a field-by-field hash: the long's hash is added, then the sum is multiplied. */
    @JvmStatic
    fun mixHash(hash: Int, multiplier: Int, value: Long): Int = (hash + value.hashCode()) * multiplier
}
