/*
 * Bridges an OSS upload callback to a suspended coroutine. Failure resumes it with the failure
 * message, which may be null; success resumes it with the string upload_success.
 */
package unnamed;

import com.zebra.service.uploader.IOSSHelper;

import kotlinx.coroutines.CancellableContinuationImpl;

import org.jetbrains.annotations.Nullable;

public final class UploadCallback2 implements IOSSHelper.Callback {
    /**
     * The continuation is resumed only through resumeSafely, on both paths.
     */
    public final CancellableContinuationImpl continuation;

    public UploadCallback2(CancellableContinuationImpl continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onFail(@Nullable String message) {
        ContinuationUtils.resumeSafely(this.continuation, message);
    }

    @Override
    public final void onSuccess() {
        ContinuationUtils.resumeSafely(this.continuation, "upload_success");
    }
}
