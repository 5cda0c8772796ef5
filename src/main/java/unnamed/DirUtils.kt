package unnamed

import java.io.File

object DirUtils {
    /** Makes the directory at [path] with its parents when missing; true when it is there. */
    @JvmStatic
    fun ensureDir(path: String): Boolean {
        val dir = File(path)
        return dir.isDirectory || dir.mkdirs()
    }
}
