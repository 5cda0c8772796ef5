package unnamed;

import kotlin.Unit;
import android.animation.Animator;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class ResumeOnAnimationEnd implements Animator.AnimatorListener {
    public final CancellableContinuationImpl continuation;

    public ResumeOnAnimationEnd(CancellableContinuationImpl cancellableContinuationImpl) {
        this.continuation = cancellableContinuationImpl;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Android calls onAnimationEnd after onAnimationCancel as well, so the continuation
        // resumes on cancel too, with Unit.INSTANCE as the value.
        this.continuation.resumeWith(Unit.INSTANCE);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
