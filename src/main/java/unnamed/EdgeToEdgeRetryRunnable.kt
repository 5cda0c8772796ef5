/*
 * A Runnable that re-enters EdgeToEdgeHelper.pollUntilReady with the same arguments, so a poll can
 * be posted again on the handler. The shared IntRef keeps the attempt count across runs.
 */
package unnamed

import android.app.Activity
import android.os.Handler
import com.vallenix.android.zebraenglish.activity.base.EdgeToEdgeHelper
import kotlin.jvm.internal.Ref

class EdgeToEdgeRetryRunnable(
    private val activity: Activity,
    private val onReady: (Any?) -> Unit,
    private val attempts: Ref.IntRef,
    private val timeout: Int,
    private val mainHandler: Handler,
    private val delay: Long,
) : Runnable {
    override fun run() {
        EdgeToEdgeHelper.pollUntilReady(activity, onReady, attempts, timeout, mainHandler, delay)
    }
}
