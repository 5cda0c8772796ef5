package unnamed;

import com.vallenix.android.zebraenglish.account.data.Profile;

import kotlinx.coroutines.CancellableContinuationImpl;

import org.jetbrains.annotations.Nullable;

public final class ProfileCallback2 extends ApiCallback {
    public final CancellableContinuationImpl continuation;

    public ProfileCallback2(CancellableContinuationImpl continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onFailed(@Nullable Throwable th) {
        super.onFailed(th);

        // A null throwable resumes with a null profile rather than an exception.
        if(th == null) {
            ContinuationUtils.resume(this.continuation, null);
        } else if(this.continuation.isActive()) {
            continuation.resumeWith(kotlin.ResultKt.createFailure(th));
        }
    }

    @Override
    public final void onSuccess(@Nullable Object obj) {
        Profile profile = (Profile) obj;
        super.onSuccess(profile);
        ContinuationUtils.resume(this.continuation, profile);
    }
}
