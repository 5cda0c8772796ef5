/*
 * Animator listener that, when an animation finishes, passes a PercentConstraintLayout to
 * ViewUtilsKt.gone. A null layout makes it do nothing.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.vallenix.android.zebraenglish.util.ui.ViewUtilsKt;
import com.zebra.android.ui.percent.PercentConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class HideOnAnimationEndListener extends AnimatorListenerAdapter {
    public final PercentConstraintLayout layout;

    public HideOnAnimationEndListener(PercentConstraintLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onAnimationEnd(@NotNull Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        PercentConstraintLayout percentConstraintLayout = this.layout;
        // onAnimationEnd also runs after Animator.cancel, so a cancelled animation reaches this
        // branch too.
        if (percentConstraintLayout != null) {
            ViewUtilsKt.gone(percentConstraintLayout);
        }
    }
}
