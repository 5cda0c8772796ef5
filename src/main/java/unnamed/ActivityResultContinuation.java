/*
 * Turns an Activity Result callback into a coroutine resume: the result that arrives is cast to
 * ActivityResult and handed to the held continuation.
 */
package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class ActivityResultContinuation<O> implements ActivityResultCallback {
    public final CancellableContinuationImpl continuation;

    public ActivityResultContinuation(CancellableContinuationImpl continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onActivityResult(Object result) {
        // The cast needs the callback to be registered for an ActivityResult contract, or this
        // throws ClassCastException.
        this.continuation.resumeWith((ActivityResult) result);
    }
}
