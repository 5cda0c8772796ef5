/*
 * Bridges download completion into a suspended coroutine. When the task ends, the waiting
 * continuation resumes with true if no item failed and with false otherwise.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuationImpl;

import org.jetbrains.annotations.NotNull;

public final class DownloadContinuationCallback extends DownloadTaskListener {
    @NotNull
    public final CancellableContinuationImpl<? super Boolean> continuation;

    public DownloadContinuationCallback(@NotNull CancellableContinuationImpl<? super Boolean> continuationImpl) {
        this.continuation = continuationImpl;
    }

    @Override // unnamed.DownloadTaskListener
    public final void onEnd(@NotNull DownloadResult downloadResult) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(downloadResult, "downloadResult");
        // The base listener handles the end first, before the coroutine resumes.
        super.onEnd(downloadResult);
        // An empty failed list means success; a single failed item is enough to resume with false.
        if (downloadResult.getFailed().isEmpty()) {
            this.continuation.resumeWith(Boolean.TRUE);
        } else {
            this.continuation.resumeWith(Boolean.FALSE);
        }
    }
}
