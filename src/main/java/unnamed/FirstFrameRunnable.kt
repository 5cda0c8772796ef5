package unnamed

import android.os.SystemClock
import com.vallenix.android.zebraenglish.ZebraApplication

/**
 * Posted to home's decor view on its first refresh, so it runs once home's first frame is drawn:
 * logs the time from the process start to that frame.
 */
class FirstFrameRunnable : Runnable {
    override fun run() {
        val costTime = SystemClock.elapsedRealtime() - ZebraApplication.startTime
        AppLog.logger.info("home first frame, cost=${costTime}ms")
    }
}
