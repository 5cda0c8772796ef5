package unnamed

import java.io.File
import java.util.zip.ZipFile

/** The unpacked size of a zip: the sum of its entries' sizes. */
class ZipSizeCalculator {
    fun calculate(zipFile: File?): Long {
        requireNotNull(zipFile) { "no zip file" }
        return ZipFile(zipFile).use { zip -> zip.entries().asSequence().sumOf { it.size.coerceAtLeast(0L) } }
    }
}
