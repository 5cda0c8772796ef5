/*
 * Turns the end of a download into a coroutine result: when the download finishes, the held
 * continuation resumes with true if the result lists no errors and false if it lists any.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuationImpl;

import org.jetbrains.annotations.NotNull;

public final class DownloadContinuationListener extends DownloadCallback {
    public final CancellableContinuationImpl continuation;

    public DownloadContinuationListener(CancellableContinuationImpl cancellableContinuationImpl) {
        super();
        this.continuation = cancellableContinuationImpl;
    }

    @Override
    public final void onEnd(@NotNull DownloadResult downloadResult) {
        Intrinsics.checkNotNullParameter(downloadResult, "downloadResult");
        // The superclass end handling runs first, before the continuation is resumed.
        super.onEnd(downloadResult);
        if (downloadResult.errors.isEmpty()) {
            ContinuationUtils.resumeSafely(this.continuation, Boolean.TRUE);
        } else {
            ContinuationUtils.resumeSafely(this.continuation, Boolean.FALSE);
        }
    }
}
