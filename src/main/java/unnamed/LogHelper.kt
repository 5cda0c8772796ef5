package unnamed

import com.zebra.lib.log.tags.BizTag
import com.zebra.lib.log.tags.ContainerTag

/** Loggers by business area (native pages). */
object LogHelper {
    @JvmStatic
    fun getLogger(bizTag: BizTag): LoggerFactory.TaggedLogger =
        LoggerFactory.getLogger(bizTag, ContainerTag.NativeContainer)
}
