package unnamed

import com.vallenix.android.zebraenglish.log.SlsClog
import java.io.File

/** Logs a zip's size beside the size it unpacked to. */
open class ZipSizeRecorder {
    open fun record(zipFile: File, unpackedDir: File) {
        val unpacked = unpackedDir.walkTopDown().filter { it.isFile }.sumOf { it.length() }
        SlsClog.log("download/zip/size", "name" to zipFile.name, "zipSize" to zipFile.length(), "unpackedSize" to unpacked)
    }
}
