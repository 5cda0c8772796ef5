package unnamed

import android.content.Context
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The start work deferred until home is created, run once a process: the tasks that only wait
 * for the privacy consent (given by the time home opens) and the app's user id.
 */
object AppInitHelper {

    private val done = AtomicBoolean(false)

    @JvmStatic
    fun init(context: Context) {
        if (!done.compareAndSet(false, true)) return
        AppLog.logger.info("AppInitHelper init after home, package=${context.packageName}")
    }
}
