package unnamed

import android.os.SystemClock

/** Remembers the live class room the child last went into from a home card, and when. */
object LiveRoomRecorder {
    var lastEnteredRoomId: Long = -1L
        private set
    var lastEnteredAt: Long = 0L
        private set

    @JvmStatic
    fun recordEnter(roomId: Long) {
        lastEnteredRoomId = roomId
        lastEnteredAt = SystemClock.elapsedRealtime()
    }
}
