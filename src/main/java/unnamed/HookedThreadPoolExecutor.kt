/*
 * Subclasses ThreadPoolExecutor so that each of its four constructors turns on core thread timeout
 * right after the superclass is built. Idle core threads then end after keepAliveTime, just like
 * extra threads. The constructors match ThreadPoolExecutor's own four overloads and pass their
 * arguments straight through.
 */
package unnamed

import android.util.Log
import java.util.concurrent.BlockingQueue
import java.util.concurrent.RejectedExecutionHandler
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

open class HookedThreadPoolExecutor : ThreadPoolExecutor {

    /**
     * Always true, so every constructor runs the hook. The call sits behind this one switch.
     */
    private val allowCoreThreadTimeOut = true

    private fun hookAllowCoreThreadTimeout() {
        if (allowCoreThreadTimeOut) {
            try {
                // ThreadPoolExecutor throws IllegalArgumentException here when keepAliveTime is
                // zero or less. That error is caught and logged, and the pool is left with core
                // threads that do not time out.
                allowCoreThreadTimeOut(true)
            } catch (e: Throwable) {
                Log.e("ThreadHooker", "hookAllowCoreThreadTimeout failed", e)
            }
        }
    }

    constructor(
        corePoolSize: Int,
        maximumPoolSize: Int,
        keepAliveTime: Long,
        unit: TimeUnit,
        workQueue: BlockingQueue<Runnable>,
        threadFactory: ThreadFactory
    ) : super(
        corePoolSize,
        maximumPoolSize,
        keepAliveTime,
        unit,
        workQueue,
        threadFactory
    ) {
        // This must run after super, because the pool has to exist before its timeout policy can
        // change. A pool built with keepAliveTime 0 logs an error rather than failing
        // construction.
        hookAllowCoreThreadTimeout()
    }

    constructor(
        corePoolSize: Int,
        maximumPoolSize: Int,
        keepAliveTime: Long,
        unit: TimeUnit,
        workQueue: BlockingQueue<Runnable>
    ) : super(
        corePoolSize,
        maximumPoolSize,
        keepAliveTime,
        unit,
        workQueue
    ) {
        hookAllowCoreThreadTimeout()
    }

    constructor(
        corePoolSize: Int,
        maximumPoolSize: Int,
        keepAliveTime: Long,
        unit: TimeUnit,
        workQueue: BlockingQueue<Runnable>,
        handler: RejectedExecutionHandler
    ) : super(
        corePoolSize,
        maximumPoolSize,
        keepAliveTime,
        unit,
        workQueue,
        handler
    ) {
        hookAllowCoreThreadTimeout()
    }

    constructor(
        corePoolSize: Int,
        maximumPoolSize: Int,
        keepAliveTime: Long,
        unit: TimeUnit,
        workQueue: BlockingQueue<Runnable>,
        threadFactory: ThreadFactory,
        handler: RejectedExecutionHandler
    ) : super(
        corePoolSize,
        maximumPoolSize,
        keepAliveTime,
        unit,
        workQueue,
        threadFactory,
        handler
    ) {
        hookAllowCoreThreadTimeout()
    }
}
