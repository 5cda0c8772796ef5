package unnamed

import java.io.File

/** Where the downloaded file of a resource url lives. */
fun interface ResourceHelperProxy {
    fun getFile(url: String): File?
}
