package unnamed

import com.vallenix.android.zebraenglish.log.SlsClog
import android.os.SystemClock

/** Reports each download task: how many files it fetched and failed, the bytes and the time it took. */
open class DownloadStatsHelper {
    /** When a task of [count] files starts; the mark [onEnd] takes. */
    fun onStart(id: Long, count: Int): Long {
        SlsClog.log("download/stat/start", "id" to id, "count" to count)
        return SystemClock.elapsedRealtime()
    }

    fun onEnd(id: Long, startMark: Long, result: DownloadResult) {
        SlsClog.log(
            "download/stat/end",
            "id" to id,
            "files" to result.files.size,
            "failed" to result.errors.size,
            "size" to result.totalSize,
            "costMs" to SystemClock.elapsedRealtime() - startMark,
        )
    }
}
