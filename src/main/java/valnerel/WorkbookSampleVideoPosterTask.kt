/*
 * Loads one poster on the dispatcher, reading disk only for urls not marked invalid, caches any
 * bitmap in memory and logs the outcome and elapsed time.
 */
package valnerel

import android.graphics.Bitmap
import android.os.SystemClock
import java.io.File
import kotlinx.coroutines.withContext
import unnamed.AppLog
import unnamed.LogMessageBuilder

internal suspend fun WorkbookSampleVideoPoster.runPosterTask(
    url: String,
    video: File,
): Bitmap? {
    val skipDiskCache = url in invalidUrls
    val startMs = SystemClock.elapsedRealtime()
    val bitmap = withContext(dispatcher) {
        loadPosterBitmap(video, skipDiskCache)
    }
    bitmap?.let { bitmapCache.put(url, it) }
    AppLog.log(
        LogMessageBuilder.start(AppLog, "WorkbookSampleVideo", "poster_ready resource=")
            .append(url.hashCode())
            .append(" success=")
            .append(bitmap != null)
            .append(" costMs=")
            .append(SystemClock.elapsedRealtime() - startMs)
            .toString()
    )
    return bitmap
}
