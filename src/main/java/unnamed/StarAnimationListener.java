/*
 * Bridges a star Lottie animation to a suspended coroutine. When the animation ends, the listener
 * logs the event, resumes the waiting continuation and then detaches the animator listeners from
 * the view.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.animation.Animator;

import com.vallenix.android.zebralottie.SafeLottieAnimationView;
import com.zebra.lib.log.tags.BizTag;

import kotlinx.coroutines.CancellableContinuationImpl;

import org.jetbrains.annotations.NotNull;

public final class StarAnimationListener extends android.animation.AnimatorListenerAdapter {
    public final CancellableContinuationImpl<Unit> continuation;
    public final SafeLottieAnimationView animationView;

    public StarAnimationListener(CancellableContinuationImpl continuation, SafeLottieAnimationView animationView) {
        this.continuation = continuation;
        this.animationView = animationView;
    }

    @Override
    public final void onAnimationEnd(@NotNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        LogHelper.getLogger(LogHelper.INSTANCE, BizTag.MathCourse, null, 6).info("StarAnimation onAnimationEnd");
        // The suspended caller gets Unit.INSTANCE when the animation ends.
        ContinuationUtils.resumeIfActive(this.continuation, Unit.INSTANCE);
        // This clears every animator listener on the view, not just this one, so any others
        // registered on it stop receiving events too.
        this.animationView.removeAllAnimatorListeners();
    }
}
