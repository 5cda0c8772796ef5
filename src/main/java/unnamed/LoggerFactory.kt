package unnamed

import android.util.Log
import com.zebra.lib.log.tags.BizTag
import com.zebra.lib.log.tags.ContainerTag

/** Loggers tagged with their business area and container. */
object LoggerFactory {

    class TaggedLogger(private val tag: String) {
        fun debug(message: String) {
            Log.d(tag, message)
        }

        fun info(message: String) {
            Log.i(tag, message)
        }

        fun warn(message: String) {
            Log.w(tag, message)
        }

        fun error(message: String, throwable: Throwable? = null) {
            Log.e(tag, message, throwable)
        }

        fun error(throwable: Throwable?, message: String) {
            Log.e(tag, message, throwable)
        }
    }

    @JvmStatic
    fun getLogger(bizTag: BizTag, containerTag: ContainerTag): TaggedLogger =
        TaggedLogger("${bizTag.name}/${containerTag.name}")
}
