package unnamed

import java.util.concurrent.ConcurrentHashMap

/** When each chapter (by mission, episode and chapter index) was started, until its report takes it. */
object ChapterDurationHelper {
    data class Key(val bookId: Int, val episodeId: Int, val unitId: Int)

    @JvmField
    val startTimes: MutableMap<Key, Long> = ConcurrentHashMap()

    @JvmStatic
    fun recordStartTime(bookId: Int, episodeId: Int, unitId: Int) {
        startTimes[Key(bookId, episodeId, unitId)] = System.currentTimeMillis()
    }
}
