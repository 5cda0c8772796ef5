package unnamed

import java.io.File
import java.io.IOException
import java.util.zip.ZipInputStream

/** Unpacks zips. */
object ZipExtractor {
    /**
     * Unpacks [zipFile] into [targetDir]; the files written. An entry reaching outside the folder
     * fails the whole zip. [skipExisting]: files already there are kept.
     */
    @JvmStatic
    fun extract(zipFile: File, targetDir: File, skipExisting: Boolean): List<File> {
        val root = targetDir.canonicalFile
        root.mkdirs()
        val written = ArrayList<File>()
        ZipInputStream(zipFile.inputStream().buffered()).use { zip ->
            while (true) {
                val entry = zip.nextEntry ?: break
                val out = File(root, entry.name).canonicalFile
                if (!out.path.startsWith(root.path + File.separator)) throw IOException("zip entry outside its folder: ${entry.name}")
                if (entry.isDirectory) {
                    out.mkdirs()
                } else if (!(skipExisting && out.exists())) {
                    out.parentFile?.mkdirs()
                    out.outputStream().use { zip.copyTo(it) }
                    written.add(out)
                }
            }
        }
        return written
    }
}
