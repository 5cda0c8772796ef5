package valnerel

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.util.LruCache
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CoroutineScope

/**
 * The poster (first frame) of the workbook sample video: kept in memory per url and on disk beside
 * the video as "<video>.poster.jpg"; a url invalidated once skips the disk copy from then on.
 */
object WorkbookSampleVideoPoster {
    internal val bitmapCache = LruCache<String, Bitmap>(4)
    internal val invalidUrls: MutableSet<String> = ConcurrentHashMap.newKeySet()
    internal val dispatcher = Dispatchers.IO
    internal val tasks = WorkbookSampleVideoTasks<Bitmap>(CoroutineScope(SupervisorJob() + Dispatchers.Default))

    /** The video's first frame, or null when it cannot be read. */
    internal fun extractFrame(video: File): Bitmap? {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(video.path)
            retriever.getFrameAtTime(0)
        } finally {
            retriever.release()
        }
    }
}
