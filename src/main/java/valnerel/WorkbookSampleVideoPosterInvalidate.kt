/*
 * Marks url invalid, drops its memory poster and pending task, then on the dispatcher writes a
 * marker and deletes the cached JPEG.
 */
package valnerel

import java.io.File
import kotlinx.coroutines.withContext

suspend fun WorkbookSampleVideoPoster.invalidate(url: String, video: File?) {
    invalidUrls.add(url)
    bitmapCache.remove(url)
    tasks.pending.remove(url)?.cancel()
    video?.let { sourceVideo ->
        withContext(dispatcher) {
            runCatching {
                File("${sourceVideo.path}.poster.jpg.invalid").writeText("invalid")
            }
            File("${sourceVideo.path}.poster.jpg").delete()
        }
    }
}
