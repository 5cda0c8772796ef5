/*
 * Connects an ApiCallback to a suspended coroutine, resuming it with the loaded Profile or with
 * the error.
 */
package unnamed;

import com.vallenix.android.zebraenglish.account.data.Profile;

import kotlinx.coroutines.CancellableContinuation;

import org.jetbrains.annotations.Nullable;

public final class ProfileCallback2 extends ApiCallback {
    public final CancellableContinuation continuation;

    public ProfileCallback2(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onFailed(@Nullable Throwable th) {
        super.onFailed(th);

        // A failure without a throwable resumes the coroutine with null, not an exception; a real
        // error resumes it with that error, but only while it is still active.
        if(th == null) {
            ContinuationUtils.resumeIfActive(this.continuation, null);
        } else if(this.continuation.isActive()) {
            continuation.resumeWith(kotlin.ResultKt.createFailure(th));
        }
    }

    @Override
    public final void onSuccess(@Nullable Object result) {
        Profile profile = (Profile) result;
        super.onSuccess(profile);
        ContinuationUtils.resumeIfActive(this.continuation, profile);
    }
}
