/*
 * A ScheduledThreadPoolExecutor whose core threads may time out, so an idle pool can shrink to no
 * threads. Each of the four constructors passes its arguments to the matching superclass
 * constructor, sets the flag to true and then calls the hook.
 */
package unnamed

import android.util.Log

import java.util.concurrent.RejectedExecutionHandler
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.ThreadFactory

open class CoreTimeoutThreadPoolExecutor : ScheduledThreadPoolExecutor {
    private val allowCoreThreadTimeOut: Boolean

    constructor(corePoolSize: Int) : super(corePoolSize) {
        // The flag must be assigned before the hook runs. If the hook read it earlier, it would
        // still hold false and would do nothing.
        this.allowCoreThreadTimeOut = true

        hookAllowCoreThreadTimeout()
    }

    private fun hookAllowCoreThreadTimeout() {
        if (allowCoreThreadTimeOut) {
            runCatching {
                // allowCoreThreadTimeOut(true) throws IllegalArgumentException when the keep-alive
                // time is not above zero. That failure is logged and construction still succeeds,
                // leaving the core threads permanent.
                allowCoreThreadTimeOut(true)
            }.onFailure {
                Log.e("ThreadHooker", "hookAllowCoreThreadTimeout failed", it)
            }
        }
    }

    constructor(corePoolSize: Int, threadFactory: ThreadFactory) : super(corePoolSize, threadFactory) {
        this.allowCoreThreadTimeOut = true

        hookAllowCoreThreadTimeout()
    }

    constructor(corePoolSize: Int, handler: RejectedExecutionHandler) : super(corePoolSize, handler) {
        this.allowCoreThreadTimeOut = true

        hookAllowCoreThreadTimeout()
    }

    constructor(corePoolSize: Int, threadFactory: ThreadFactory, handler: RejectedExecutionHandler) : super(corePoolSize, threadFactory, handler) {
        this.allowCoreThreadTimeOut = true

        hookAllowCoreThreadTimeout()
    }
}
