/*
 * Runnable that passes a camera provider future's outcome to a suspended coroutine, resuming it
 * with the value or with the thrown exception.
 */
package valnerel

import androidx.camera.lifecycle.ProcessCameraProvider
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CancellableContinuation

/**
 * 相机 Provider 完成后的继续。
 *
 * @property future 相机提供方 Future。
 */
class CameraProviderResumer(
    continuation: CancellableContinuation<ProcessCameraProvider>,
    fragment: WorkbookCaptureFragment,
    private val future: ListenableFuture<ProcessCameraProvider>,
) : Runnable {
    private val continuation = continuation

    override fun run() {
        // Skips resuming a continuation that was already cancelled or completed.
        if (continuation.isActive) {
            // runCatching turns a failing get() into a failed Result, so the coroutine receives
            // the exception.
            continuation.resumeWith(runCatching { future.get() })
        }
    }
}
