/*
 * One ApiCallback class with two uses, chosen by kind. Kind 0 delivers a Profile request's outcome
 * to a suspended coroutine through a CancellableContinuationImpl target. Any other kind marks a
 * PicbookSubmitState target as submitted on success. The target's runtime type must match kind,
 * because each branch casts it.
 */
package unnamed;

import com.vallenix.android.zebraenglish.account.data.Profile;
import com.vallenix.android.zebraenglish.picbook.fragment.PicbookSubmitState;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class ProfileOrVoidCallback extends ApiCallback {
    public final int kind;
    public final Object target;

    public ProfileOrVoidCallback(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFailed(Throwable e) {
        switch (this.kind) {
            case 0:
                super.onFailed(e);
                CancellableContinuationImpl cancellableContinuationImpl = (CancellableContinuationImpl) this.target;
                // A failure that carries no Throwable resumes the coroutine with null instead of
                // an exception.
                if (e == null) {
                    ContinuationUtils.resumeSafely(cancellableContinuationImpl, null);
                    return;
                } else if (cancellableContinuationImpl.isActive()) {
                    cancellableContinuationImpl.resumeWith(kotlin.ResultKt.createFailure(e));
                    return;
                } else {
                    return;
                }
            default:
                super.onFailed(e);
                return;
        }
    }

    @Override
    public final void onSuccess(Object data) {
        switch (this.kind) {
            case 0:
                Profile profile = (Profile) data;
                super.onSuccess(profile);
                ContinuationUtils.resumeSafely((CancellableContinuationImpl) this.target, profile);
                return;
            default:
                // Other kinds expect a Void payload. submitted becomes TRUE only on success, and
                // failures leave it unchanged.
                super.onSuccess((Void) data);
                ((PicbookSubmitState) this.target).submitted = Boolean.TRUE;
                return;
        }
    }
}
