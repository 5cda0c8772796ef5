/*
 * Animator listener that clears the PopupVideoComponent's animating flag when the animation ends.
 * Android also calls onAnimationEnd after a cancel, so the flag is cleared either way.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import org.jetbrains.annotations.NotNull;

import dormera.webapp.PopupVideoComponent;

public final class PopupVideoEndListener extends AnimatorListenerAdapter {
    public final PopupVideoComponent component;

    public PopupVideoEndListener(PopupVideoComponent popupVideoComponent) {
        this.component = popupVideoComponent;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(@NotNull Animator animator) {
        // Throws if the animator is null.
        Intrinsics.checkNotNullParameter(animator, "animation");
        this.component.animating = false;
    }
}
