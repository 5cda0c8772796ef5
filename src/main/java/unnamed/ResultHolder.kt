/*
 * A pending task whose PixelSize result is completed once through a CompletableDeferred that
 * callers can await.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred

class ResultHolder : PendingTask() {

    /**
     * 结果
     *
     */
    val result = CompletableDeferred<PixelSize>()
}
