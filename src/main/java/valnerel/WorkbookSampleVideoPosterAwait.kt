/*
 * Returns the in-memory poster for url, otherwise awaits a task from getOrStart.
 */
package valnerel

import android.graphics.Bitmap
import java.io.File

suspend fun WorkbookSampleVideoPoster.awaitPoster(url: String, video: File): Bitmap? {
    return bitmapCache[url] ?: tasks.awaitTask(
        tasks.getOrStart(url) { runPosterTask(url, video) }
    )
}
