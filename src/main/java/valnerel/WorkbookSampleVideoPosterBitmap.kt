/*
 * Loads a video's poster from a JPEG beside it, or extracts a frame and writes it through a temp
 * file renamed into place.
 */
package valnerel

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream

internal fun WorkbookSampleVideoPoster.loadPosterBitmap(
    video: File,
    skipDiskCache: Boolean,
): Bitmap? {
    val posterFile = File("${video.path}.poster.jpg")
    val invalidFile = File("${posterFile.path}.invalid")
    // Any exception, including one while writing after a successful extraction, makes the result
    // null.
    return runCatching {
        // The cached poster is ignored while skipping the disk cache or while an invalid marker exists
        (if (!skipDiskCache && !invalidFile.exists()) BitmapFactory.decodeFile(posterFile.path) else null) ?: run {
            val frame = extractFrame(video) ?: return@runCatching null
            val tmp = File("${posterFile.path}.tmp")
            try {
                FileOutputStream(tmp).use { output -> frame.compress(Bitmap.CompressFormat.JPEG, 85, output) }
                // Only a successful rename clears the invalid marker, so the disk copy stays
                // ignored otherwise.
                if (tmp.renameTo(posterFile)) {
                    invalidFile.delete()
                }
            } finally {
                // After a successful rename the temp file no longer exists, so this delete has
                // nothing to remove.
                tmp.delete()
            }
            frame
        }
    }.getOrNull()
}
