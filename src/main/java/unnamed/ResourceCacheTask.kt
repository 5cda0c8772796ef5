package unnamed

import java.io.File

/** A url whose file belongs at [target] (the resource helper's file for it). */
class ResourceCacheTask(@JvmField val url: String, @JvmField val target: File?) : ResourceTask {
    override fun needDownload(): Boolean = target != null && !(target.isFile && target.length() > 0)

    override fun onDownloaded(file: File): File? {
        val to = target ?: return null
        to.parentFile?.mkdirs()
        if (to.exists()) to.delete()
        if (file.renameTo(to)) return to
        return try {
            file.copyTo(to, overwrite = true)
            file.delete()
            to
        } catch (e: Exception) {
            null
        }
    }
}
